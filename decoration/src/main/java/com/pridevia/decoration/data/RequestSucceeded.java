package com.pridevia.decoration.data;

/**
 * The contact form was sent.
 */
public class RequestSucceeded {
}
