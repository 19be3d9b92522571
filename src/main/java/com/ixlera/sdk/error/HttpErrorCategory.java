/*
 * Groups an HTTP status into the few categories ApiError reports.
 */
package com.ixlera.sdk.error;

public enum HttpErrorCategory {
    BAD_REQUEST,
    UNAUTHORIZED,
    FORBIDDEN,
    NOT_FOUND,
    SERVER_ERROR,
    OTHER,
    NONE;

    static HttpErrorCategory fromCode(Integer code) {
        if (code == null) return NONE;
        if (code == 400) return BAD_REQUEST;
        if (code == 401) return UNAUTHORIZED;
        if (code == 403) return FORBIDDEN;
        if (code == 404) return NOT_FOUND;
        // Any status 500 or above is a server error. Codes such as 402, 302 or 200 fall to OTHER.
        if (code >= 500) return SERVER_ERROR;
        return OTHER;
    }
}
