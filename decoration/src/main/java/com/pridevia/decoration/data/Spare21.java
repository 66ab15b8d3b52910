package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare21.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare21 {
}
