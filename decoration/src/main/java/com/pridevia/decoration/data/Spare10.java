package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare10.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare10 {
}
