/*
 * Supplies RxJava 3 schedulers: the Android main-thread scheduler for UI work and the shared io
 * scheduler for blocking work.
 */
package com.ixlera.sdk;

public class RxSchedulerProvider implements SchedulerProvider {

    @Override
    public io.reactivex.rxjava3.core.Scheduler mainThread() {
        return io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread();
    }

    @Override
    public io.reactivex.rxjava3.core.Scheduler io() {
        return io.reactivex.rxjava3.schedulers.Schedulers.io();
    }
}
