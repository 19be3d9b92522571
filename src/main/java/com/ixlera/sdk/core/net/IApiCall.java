/*
 * Contract for an API call whose result value is ignored. Its chaining methods return the concrete
 * BasicApiCall, so implementations are tied to that class.
 */
package com.ixlera.sdk.core.net;

import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.error.ApiError;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;

public interface IApiCall<T> {
    void cancel();

    BasicApiCall<T> doFinally(final ActionListener actionListener);

    /**
     * Add onSubscribe, doFinally and subscribeOn before calling this, since execute subscribes to
     * the Single as it stands at that moment.
     */
    void execute(ActionListener actionListener, DataActionListener<ApiError> errorListener);

    Single<T> getObservable();

    BasicApiCall<T> onSubscribe(final ActionListener actionListener);

    BasicApiCall<T> subscribeOn(Scheduler scheduler);
}
