package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************** Spare7.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare7 {
}
