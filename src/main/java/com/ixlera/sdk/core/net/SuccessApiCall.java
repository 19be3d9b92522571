/*
 * Adds a SuccessListener that is told of success, without the value, before the ActionListener
 * given to execute. Errors are handled as in BasicApiCall.
 */
package com.ixlera.sdk.core.net;

import com.ixlera.sdk.SuccessListener;

import io.reactivex.rxjava3.core.Single;

public class SuccessApiCall<T> extends BasicApiCall<T> {
    private final SuccessListener successListener;

    public SuccessApiCall(Single<T> observable, SuccessListener successListener) {
        super(observable);
        this.successListener = successListener;
    }

    @Override
    protected void onSuccess(T data) {
        // This listener is called before the execute-time ActionListener.
        successListener.onSuccess();
        super.onSuccess(data);
    }

}
