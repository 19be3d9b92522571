/*
 * Wraps an RxJava Single so callers receive listener callbacks instead of subscribing themselves.
 * onSubscribe, doFinally and subscribeOn each replace the stored Single with a decorated one and
 * return this. execute then subscribes to whatever Single is stored at that moment, so decorators
 * must be added first. Success ignores the emitted value and calls an ActionListener, while an
 * error is wrapped in ApiError. Subclasses override onSuccess or onError to add callbacks before
 * delegating here.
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

public class BasicApiCall<T> implements IApiCall<T> {

    /**
     * Both listeners are set only in execute, so onSuccess and onError assume execute has already
     * run.
     */
    private ActionListener actionListener;
    private DataActionListener<ApiError> errorListener;
    private Single<T> observable;
    /**
     * Holds the subscription from the most recent execute; it is null before execute.
     */
    private Disposable disposable;

    /**
     * The emitted value is ignored.
     */
    protected void onSuccess(T data) {
        actionListener.onAction();
    }

    protected void onError(Throwable throwable) {
        ApiError apiError = new ApiError(throwable);
        errorListener.onDataAction(apiError);
    }

    public BasicApiCall(Single<T> observable) {
        this.observable = observable;
    }

    @Override
    public void cancel() {
        // Disposing stops any further success or error callbacks, and RxJava still runs doFinally
        // actions on dispose.
        DisposableUtils.dispose(disposable);
    }

    @Override
    public BasicApiCall<T> doFinally(final ActionListener actionListener) {
        // Each call wraps the Single again, so two calls run both actions. RxJava runs doFinally
        // after the success or error callback has returned.
        observable = observable.doFinally(new Action() {
            @Override
            public void run() throws Exception {
                actionListener.onAction();
            }
        });
        return this;
    }

    @Override
    public void execute(ActionListener actionListener, DataActionListener<ApiError> errorListener) {
        this.actionListener = actionListener;
        this.errorListener = errorListener;
        // Calling execute again subscribes a second time, so the underlying work runs again and
        // the stored disposable is overwritten; cancel then disposes only the latest subscription.
        disposable = observable.subscribe(new Consumer<T>() {
            @Override
            public void accept(T t) throws Exception {
                BasicApiCall.this.onSuccess(t);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BasicApiCall.this.onError(throwable);
            }
        });

    }

    @Override
    public Single<T> getObservable() {
        return observable;
    }

    @Override
    public BasicApiCall<T> onSubscribe(final ActionListener actionListener) {
        // The action runs each time execute subscribes, before any success or error callback.
        observable = observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                actionListener.onAction();
            }
        });
        return this;
    }

    @Override
    public BasicApiCall<T> subscribeOn(Scheduler scheduler) {
        observable = observable.subscribeOn(scheduler);
        return this;
    }

}
