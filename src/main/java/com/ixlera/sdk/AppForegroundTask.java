/*
 * Background task whose answer comes from a static check that AppStartCheckTask also uses: it
 * scans the running processes for one in the foreground named like this package.
 */
package com.ixlera.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

/**
 * Answers, off the main thread, whether the host application runs in the foreground.
 */
public class AppForegroundTask extends AsyncTask<Context, Void, Boolean> {

    @Override
    protected Boolean doInBackground(Context... contexts) {
        // Only the first context is used; executing the task with no argument throws
        // ArrayIndexOutOfBoundsException.
        return isInForeground(contexts[0]);
    }

    static boolean isInForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) return false;
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The process name must equal the package name exactly, so a process with a suffix
            // such as :remote never counts.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
