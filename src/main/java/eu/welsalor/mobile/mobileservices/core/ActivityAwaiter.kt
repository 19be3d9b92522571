/*
 * Suspends until an Activity can be handed out, then returns it.
 */
package eu.welsalor.mobile.mobileservices.core

import android.app.Activity

interface ActivityAwaiter {

    suspend fun awaitActivity(): Activity
}
