package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare19.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare19 {
}
