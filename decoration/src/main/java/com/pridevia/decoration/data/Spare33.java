package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare33.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare33 {
}
