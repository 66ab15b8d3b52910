package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************** Spare5.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare5 {
}
