/*
 * Checked error for failed model checks; createEmptyFieldException("title") yields the message
 * Field `title` is empty.
 */
package com.ixlera.sdk.injector.net.exception;

public class ValidationException extends Exception {

    public ValidationException(String message) {
        super(message);
    }

    public static ValidationException createEmptyFieldException(String fieldName) {
        return new ValidationException("Field `" + fieldName + "` is empty");
    }
}
