/*
 * Contract for restarting the app's process and then opening a given activity.
 */
package eu.welsalor.mobile.features.processhelper

import android.app.Activity
import android.content.Context

interface ProcessRestarter {

    fun <T: Activity> restartAndLaunch(context: Context, launchActivity: Class<T>)
}
