package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* CategoriesLoadingEvent.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Posted while the business categories load
 */

public class CategoriesLoadingEvent {
}
