/*
 * Gson model of an HTTP error body: an error name, a numeric code, a message and a list of
 * per-field causes.
 */
package com.ixlera.sdk.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiErrorBody {

    @Expose
    @SerializedName("error")
    private String error;
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("errors")
    private List<ApiErrorCause> errors;

    public String getError() {
        return error;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Never null: a missing list comes back as a new empty one.
     */
    public List<ApiErrorCause> getErrorCauses() {
        return errors != null ? errors : new ArrayList<ApiErrorCause>();
    }

    @Override
    public String toString() {
        // Prints the causes through ApiErrorCause.toString. A missing list prints as "null" here.
        return "ApiErrorBody{error=" + error + ", code=" + code + ", message=" + message + ", errors=" + errors + "}";
    }
}
