package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************** Spare9.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare9 {
}
