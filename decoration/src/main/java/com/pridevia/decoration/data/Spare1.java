package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************** Spare1.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 *
 */

public class Spare1 {
}
