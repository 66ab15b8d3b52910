package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare16.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare16 {
}
