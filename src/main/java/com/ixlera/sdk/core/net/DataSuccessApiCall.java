/*
 * Adds a DataSuccessListener that receives each emitted item before the data listener given to
 * execute. Errors follow BasicDataApiCall's path unchanged.
 */
package com.ixlera.sdk.core.net;

import com.ixlera.sdk.DataSuccessListener;

import io.reactivex.rxjava3.core.Single;

public class DataSuccessApiCall<T> extends BasicDataApiCall<T> {
    private final DataSuccessListener<T> dataSuccessListener;

    public DataSuccessApiCall(Single<T> observable, DataSuccessListener<T> dataSuccessListener) {
        super(observable);
        this.dataSuccessListener = dataSuccessListener;
    }

    @Override
    protected void onSuccess(T data) {
        // Call order: this listener runs first, then the execute-time data listener. If it throws,
        // the second is skipped.
        dataSuccessListener.onSuccess(data);
        super.onSuccess(data);
    }

}
