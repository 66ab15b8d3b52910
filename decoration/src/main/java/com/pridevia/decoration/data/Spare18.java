package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare18.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare18 {
}
