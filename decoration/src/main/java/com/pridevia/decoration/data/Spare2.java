package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************** Spare2.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare2 {
}
