package com.ixlera.sdk;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Answers, off the main thread, whether an application start is to be reported: only a start
 * into the foreground is.
 */
public class AppStartCheckTask extends AsyncTask<Context, Void, Boolean> {

    @Override
    protected Boolean doInBackground(Context... contexts) {
        return AppForegroundTask.isInForeground(contexts[0]);
    }
}
