package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* Spare15.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Spare component without members
 */

public class Spare15 {
}
