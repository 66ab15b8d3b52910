package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************** Spare8.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare8 {
}
