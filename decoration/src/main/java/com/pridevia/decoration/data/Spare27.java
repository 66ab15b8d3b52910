package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare27.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare27 {
}
