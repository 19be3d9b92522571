package com.ixlera.sdk.injector.net.exception;

import com.ixlera.sdk.injector.net.exception.ValidationException;

/**
 * A model that checks its own required fields after parsing.
 */
public interface Validable {
    void validate() throws ValidationException;
}
