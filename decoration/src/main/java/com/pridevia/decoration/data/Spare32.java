package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare32.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare32 {
}
