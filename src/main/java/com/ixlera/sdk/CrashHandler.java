package com.ixlera.sdk;

import com.ixlera.sdk.event.Tracker;
import com.ixlera.sdk.event.TrackerParams;
import com.ixlera.sdk.event.model.CustomEvent;

/**
 * Reports an uncaught exception as an event and flushes the queue, then hands the exception on to
 * the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            Tracker.send(new CustomEvent("client.applicationCrashed", "client.applicationCrashed",
                    new TrackerParams.Builder()
                            .add("exception", throwable.getClass().getName())
                            .add("message", String.valueOf(throwable.getMessage()))
                            .build()));
            Tracker.flush();
        } catch (Exception ignored) {
            // reporting must never hide the crash itself
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
