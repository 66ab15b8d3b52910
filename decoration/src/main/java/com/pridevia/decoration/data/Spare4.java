package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************** Spare4.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare4 {
}
