/*
 * Extends BasicApiCall with two extra listeners: a SuccessListener called before the execute-time
 * ActionListener, and an ApiErrorListener called before the execute-time error listener. Each pair
 * is called in that order from the overridden onSuccess and onError.
 */
package com.ixlera.sdk.core.net;

import androidx.annotation.NonNull;

import com.ixlera.sdk.SuccessListener;
import com.ixlera.sdk.ApiErrorListener;
import com.ixlera.sdk.error.ApiError;

import io.reactivex.rxjava3.core.Single;

public class SuccessErrorApiCall<T> extends BasicApiCall<T> {
    private final SuccessListener successListener;
    private final ApiErrorListener errorListener2;

    public SuccessErrorApiCall(@NonNull Single<T> observable, @NonNull SuccessListener successListener, @NonNull ApiErrorListener errorListener2) {
        super(observable);
        this.successListener = successListener;
        this.errorListener2 = errorListener2;
    }

    @Override
    protected void onSuccess(T data) {
        // The value is ignored here as well; only the order of the two success callbacks matters.
        successListener.onSuccess();
        super.onSuccess(data);
    }

    @Override
    protected void onError(Throwable throwable) {
        // A separate ApiError is built here, and super builds another from the same throwable, so
        // the two error listeners receive different ApiError objects.
        ApiError apiError = new ApiError(throwable);
        errorListener2.onApiError(apiError);
        super.onError(throwable);
    }

}
