package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare23.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare23 {
}
