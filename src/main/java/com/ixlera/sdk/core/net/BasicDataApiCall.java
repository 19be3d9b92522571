/*
 * Follows the same decorate-then-execute pattern as BasicApiCall, but passes the emitted item to a
 * DataActionListener. onSubscribe, doFinally and subscribeOn each wrap the stored Single and
 * return this. execute subscribes once to the result and routes the item to onSuccess, or wraps
 * the throwable in an ApiError for onError. Subclasses can add callbacks by overriding either
 * method and then calling super.
 */
package com.ixlera.sdk.core.net;

import com.ixlera.sdk.DisposableUtils;
import com.ixlera.sdk.core.listeners.ActionListener;
import com.ixlera.sdk.core.listeners.DataActionListener;
import com.ixlera.sdk.error.ApiError;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

public class BasicDataApiCall<T> implements IDataApiCall<T> {

    /**
     * Set only in execute; onSuccess relies on it being set before the Single emits.
     */
    private DataActionListener<T> dataListener;
    private DataActionListener<ApiError> errorListener;
    private Single<T> observable;
    private Disposable disposable;

    /**
     * Called with the emitted item.
     */
    protected void onSuccess(T data) {
        // RxJava 3 Singles cannot emit null, so the value passed on here is never null.
        dataListener.onDataAction(data);
    }

    protected void onError(Throwable throwable) {
        ApiError apiError = new ApiError(throwable);
        errorListener.onDataAction(apiError);
    }

    public BasicDataApiCall(Single<T> observable) {
        this.observable = observable;
    }

    @Override
    public void cancel() {
        // After dispose, no callback reaches the listeners, but doFinally actions still run.
        DisposableUtils.dispose(disposable);
    }

    @Override
    public BasicDataApiCall<T> doFinally(final ActionListener actionListener) {
        // Each call adds another wrapper around the Single, and every added action runs once the
        // Single terminates or is disposed.
        observable = observable.doFinally(new Action() {
            @Override
            public void run() throws Exception {
                actionListener.onAction();
            }
        });
        return this;
    }

    @Override
    public void execute(DataActionListener<T> dataListener, DataActionListener<ApiError> errorListener) {
        this.dataListener = dataListener;
        this.errorListener = errorListener;
        // This subscribes to the fully decorated Single. A repeat call runs the work again and
        // replaces the disposable that cancel uses.
        disposable = observable.subscribe(new Consumer<T>() {
            @Override
            public void accept(T t) throws Exception {
                BasicDataApiCall.this.onSuccess(t);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BasicDataApiCall.this.onError(throwable);
            }
        });

    }

    @Override
    public Single<T> getObservable() {
        return observable;
    }

    @Override
    public BasicDataApiCall<T> onSubscribe(final ActionListener actionListener) {
        observable = observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                actionListener.onAction();
            }
        });
        return this;
    }

    @Override
    public BasicDataApiCall<T> subscribeOn(Scheduler scheduler) {
        // RxJava lets only the first subscribeOn in the chain choose the subscription thread, so a
        // second call here changes nothing.
        observable = observable.subscribeOn(scheduler);
        return this;
    }
}
