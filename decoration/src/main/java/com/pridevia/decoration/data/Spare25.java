package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare25.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare25 {
}
