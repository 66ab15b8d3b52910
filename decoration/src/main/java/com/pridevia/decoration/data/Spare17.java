package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare17.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare17 {
}
