package eu.welsalor.mobile.libraries.utils.android.processid

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/**
 * Returns an empty string when no running-process entry has this pid or the list cannot be read.
 */
private fun currentProcessName(applicationContext: Context): String {
    val pid = Process.myPid()
    val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    try {
        // A null list or any thrown error falls through to the empty name.
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName.orEmpty()
            }
        }
    }
    catch (throwable: Throwable) {
        // the process list may be unavailable; fall back to an empty name
    }
    return ""
}

/**
 * Whether the current process is the restart service or crash process.
 */
fun isRestartOrCrashProcess(applicationContext: Context): Boolean = currentProcessName(applicationContext).contains(":restartService") ||
                                                                    currentProcessName(applicationContext).contains(":crash")
