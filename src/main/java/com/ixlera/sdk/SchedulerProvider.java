/*
 * Supplies the RxJava schedulers for main-thread and I/O work.
 */
package com.ixlera.sdk;

import io.reactivex.rxjava3.core.Scheduler;

public interface SchedulerProvider {
    Scheduler mainThread();

    Scheduler io();
}
