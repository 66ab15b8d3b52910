package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare13.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare13 {
}
