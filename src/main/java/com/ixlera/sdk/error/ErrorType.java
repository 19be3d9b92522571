/*
 * How ApiError classified a failure: network, HTTP or unknown.
 */
package com.ixlera.sdk.error;

public enum ErrorType {
    NETWORK_ERROR,
    HTTP_ERROR,
    UNKNOWN_ERROR
}
