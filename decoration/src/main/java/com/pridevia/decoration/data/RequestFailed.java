package com.pridevia.decoration.data;

/**
 * The contact form could not be sent.
 */
public class RequestFailed {
}
