package com.pridevia.tourism.data;

/**
 * Posted when the contact form was refused or could not be sent.
 */
public class RequestFailure {
}
