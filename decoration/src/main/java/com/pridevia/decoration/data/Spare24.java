package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare24.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare24 {
}
