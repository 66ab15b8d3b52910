package com.pridevia.tourism.data;

/**
 * Posted when the contact form was accepted.
 */
public class RequestSuccess {
}
