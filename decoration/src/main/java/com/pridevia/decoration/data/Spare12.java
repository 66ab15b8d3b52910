package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare12.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare12 {
}
