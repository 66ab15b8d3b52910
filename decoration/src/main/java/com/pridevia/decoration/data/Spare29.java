package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare29.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare29 {
}
