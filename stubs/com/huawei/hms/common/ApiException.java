// Stand-in for Huawei HMS Core's ApiException (com.huawei.hms:base, not served): a failed call with
// its status code.
package com.huawei.hms.common;

public class ApiException extends Exception {

    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
