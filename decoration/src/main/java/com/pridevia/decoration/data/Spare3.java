package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************** Spare3.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare3 {
}
