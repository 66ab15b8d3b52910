/*
 * Carries one DataRequest in a public field set by the constructor.
 */
package com.pridevia.decoration.data;

import com.pridevia.decoration.models.DataRequest;

public class RequestHolder {
    public DataRequest request;

    public RequestHolder(DataRequest request) {
        this.request = request;
    }
}
