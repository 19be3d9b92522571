/*
 * Callback for an operation that succeeds with no result value.
 */
package com.ixlera.sdk;

public interface SuccessListener {
    void onSuccess();
}
