package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare22.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare22 {
}
