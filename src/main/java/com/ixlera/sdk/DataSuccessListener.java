/*
 * Callback given the value of type T from a successful call.
 */
package com.ixlera.sdk;

public interface DataSuccessListener<T> {
    void onSuccess(T data);
}
