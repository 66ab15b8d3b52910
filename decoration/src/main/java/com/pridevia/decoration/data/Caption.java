/*
 * Plain text model whose public text field is read through getText; no constructor sets it, so it
 * stays null until assigned.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ********************************************* Caption.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : base model of Caption
 */

public class Caption {
    public String text;

    public String getText() {
        return text;
    }
}
