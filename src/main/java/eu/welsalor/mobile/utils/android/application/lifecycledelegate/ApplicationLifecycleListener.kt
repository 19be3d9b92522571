/*
 * Lifecycle callback contract whose members all default to no-ops at Normal priority, so
 * implementers override only the events they need.
 */
package eu.welsalor.mobile.utils.android.application.lifecycledelegate

import android.app.Application

interface ApplicationLifecycleListener {

    val priority: ListenerPriority
        get() = ListenerPriority.Normal

    fun onCreate(application: Application) = Unit

    fun onAppForeground(application: Application) = Unit

    fun onAppBackground(application: Application) = Unit
}
