package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare30.java ****
 * ************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare30 {
}
