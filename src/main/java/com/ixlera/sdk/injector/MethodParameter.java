/*
 * Holds one argument of a silent command, which Gson fills from the "position", "type" and "value"
 * fields. validate rejects an argument before it is used if it has no position or no type.
 */
package com.ixlera.sdk.injector;

import com.google.gson.annotations.SerializedName;
import com.ixlera.sdk.injector.net.exception.Validable;
import com.ixlera.sdk.injector.net.exception.ValidationException;

/**
 * One argument of a silent command: its position in the call, its type and its value.
 */
public class MethodParameter implements Validable {

    @SerializedName("position")
    private Integer position;
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private Object value;

    public Integer getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Throws on the first missing field, checking position before type. An empty type string
     * counts as missing, while a null value is accepted.
     */
    @Override
    public void validate() throws ValidationException {
        if (position == null) {
            throw ValidationException.createEmptyFieldException("position");
        }
        if (type == null || type.isEmpty()) {
            throw ValidationException.createEmptyFieldException("type");
        }
    }
}
