package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare31.java ****
 * ************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare31 {
}
