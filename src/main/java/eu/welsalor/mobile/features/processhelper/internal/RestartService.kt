/*
 * Kills the app's processes and reopens a chosen activity. createIntent stores the activity class
 * in an intent extra. onHandleIntent runs on the IntentService worker thread, kills each process
 * named after the package, then reads that class back and starts it.
 */
package eu.welsalor.mobile.features.processhelper.internal

import android.app.Activity
import android.app.ActivityManager
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Process
import eu.welsalor.mobile.utils.android.context.createActivityIntent

@Suppress("UNCHECKED_CAST")
internal class RestartService : IntentService(TAG) {

    override fun onHandleIntent(intent: Intent?) {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The double-bang throws NullPointerException if the list is null; only processes whose
        // name exactly equals the package name match.
        val myProcesses = activityManager.runningAppProcesses!!.filter {
            it.processName == packageName
        }

        myProcesses.forEach {
            Process.killProcess(it.pid)
        }

        // The class comes from the extra set in createIntent; this unchecked cast is why the class
        // suppresses UNCHECKED_CAST.
        val launchActivity = intent!!.getSerializableExtra(EXTRA_ACTIVITY) as Class<Activity>
        launchActivity(launchActivity)
    }

    private fun launchActivity(launchActivity: Class<Activity>) {
        // Start the activity in a fresh task, clearing any existing one
        startActivity(createActivityIntent(launchActivity) {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

    companion object {
        private const val EXTRA_ACTIVITY = "LAUNCH_CLASS"
        private val TAG = RestartService::class.java.simpleName

        fun <T: Activity> createIntent(context: Context,
                                       launchActivity: Class<T>): Intent {
            val result = Intent(context, RestartService::class.java)
            // Class is Serializable, so this uses the Serializable overload that
            // getSerializableExtra reads back.
            result.putExtra(EXTRA_ACTIVITY, launchActivity)
            return result
        }
    }
}
