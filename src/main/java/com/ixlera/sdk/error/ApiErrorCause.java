/*
 * Gson model of one cause in an error body: the field it refers to, a message, and a code that is
 * text rather than a number.
 */
package com.ixlera.sdk.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiErrorCause {

    @Expose
    @SerializedName("field")
    private String field;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("code")
    private String code;

    public String getField() {
        return field;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        // Used when an ApiErrorBody is printed, since that string includes the causes list.
        return "ApiErrorCause{field=" + field + ", message=" + message + ", code=" + code + "}";
    }
}
