package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare14.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare14 {
}
