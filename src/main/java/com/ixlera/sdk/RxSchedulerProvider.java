package com.ixlera.sdk;

/**
 * Holds no state, so any instance can be shared freely.
 */
public class RxSchedulerProvider implements SchedulerProvider {

    @Override
    public io.reactivex.rxjava3.core.l mainThread() {
        return io.reactivex.rxjava3.android.schedulers.b.e();
    }

    @Override
    public io.reactivex.rxjava3.core.l io() {
        return io.reactivex.rxjava3.schedulers.a.b();
    }
}
