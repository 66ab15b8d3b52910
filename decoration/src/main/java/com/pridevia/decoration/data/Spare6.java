package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************** Spare6.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare6 {
}
