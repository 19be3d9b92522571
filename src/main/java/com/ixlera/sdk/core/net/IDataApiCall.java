/*
 * Contract for an API call that delivers its emitted item to a listener. Its chaining methods
 * return the concrete BasicDataApiCall, so implementations are tied to that class.
 */
package com.ixlera.sdk.core.net;

import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.error.ApiError;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;

public interface IDataApiCall<T> {
    void cancel();

    BasicDataApiCall<T> doFinally(final ActionListener actionListener);

    /**
     * Chain the decorators first; execute subscribes to the Single as it stands at that moment.
     */
    void execute(DataActionListener<T> dataListener, DataActionListener<ApiError> errorListener);

    Single<T> getObservable();

    BasicDataApiCall<T> onSubscribe(final ActionListener actionListener);

    BasicDataApiCall<T> subscribeOn(Scheduler scheduler);
}
