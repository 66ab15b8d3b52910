package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare28.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare28 {
}
