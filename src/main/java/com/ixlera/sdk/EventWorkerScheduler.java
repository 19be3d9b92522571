/*
 * Queues EventWorker jobs through WorkManager under one unique work name with APPEND, so each new
 * request runs after those already in that chain. flushNow and scheduleFlush differ only in the
 * action they put in the input data, and neither needs a network connection to start.
 */
package com.ixlera.sdk;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.event.Event;
import com.ixlera.sdk.event.worker.EventWorker;

public class EventWorkerScheduler {

    private final WorkManager workManager;

    public EventWorkerScheduler() {
        workManager = WorkManager.getInstance(Ixlera.getApplicationContext());
    }

    public void flushNow() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build();

        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(EventWorker.class)
                        .setConstraints(constraints)
                        .setInputData(buildInputData(null, "flush"))
                        .build();

        // APPEND chains this request after any pending "enqueueEvents" work instead of replacing
        // or dropping it.
        workManager.enqueueUniqueWork("enqueueEvents", ExistingWorkPolicy.APPEND, workRequest);
    }

    public void scheduleFlush() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build();

        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(EventWorker.class)
                        .setConstraints(constraints)
                        .setInputData(buildInputData(null, "add_event"))
                        .build();

        workManager.enqueueUniqueWork("enqueueEvents", ExistingWorkPolicy.APPEND, workRequest);
    }

    /**
     * Both callers pass a null event, so only the action is set. When an event is given, its JSON
     * and canonical class name are added as well.
     */
    private Data buildInputData(Event event, String action) {
        Data.Builder dataBuilder = new Data.Builder();
        dataBuilder.putString("EVENT_WORKER_ACTION", action);

        if (event != null) {
            dataBuilder.putString("EVENT_KEY", serializeEvent(event));
            dataBuilder.putString("EVENT_KEY_CLASS", event.getClass().getCanonicalName());
        }
        return dataBuilder.build();
    }


    public static String serializeEvent(Event event) {
        // Uses ApiConfig's shared Gson, so dates are written with its UTC date adapter and format.
        return ApiConfig.getInstance().getGson().toJson(event);
    }
}
