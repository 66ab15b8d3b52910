package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare26.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare26 {
}
