package com.pridevia.decoration.models;

/**
 * What a change of the starred articles concerns (an Article).
 */
public interface DataRequest {
}
