package com.pridevia.decoration.data;

/**
 * The discount tab's around button: the group screen switches to the nearby tab, which shows discounts.
 */
public class AroundButtonClickEvent {
}
