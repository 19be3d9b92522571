package com.ixlera.sdk;

import com.ixlera.sdk.core.Ixlera;

/**
 * run() acts on the application context taken from Ixlera, not on one passed in.
 */
public class WorkCancelTask extends TaskBase {
    private int syncId;

    public WorkCancelTask(int syncId) {
        this.syncId = syncId;
    }

    @Override
    public void run() {
        androidx.work.WorkManager.getInstance(Ixlera.getApplicationContext()).cancelAllWork();
    }
}
