package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare11.java ****
 * ************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare11 {
}
