package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare20.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare20 {
}
