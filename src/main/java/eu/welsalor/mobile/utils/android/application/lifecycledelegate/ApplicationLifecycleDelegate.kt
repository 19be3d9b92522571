/*
 * Sends application lifecycle events to an injected set of listeners. Only background dispatch
 * orders them by priority, highest first. Create and foreground dispatch follow the set's own
 * iteration order.
 */
package eu.welsalor.mobile.utils.android.application.lifecycledelegate

import android.app.Application

class ApplicationLifecycleDelegate(
    private val applicationLifecycleListeners: Set<ApplicationLifecycleListener>,
) {
    fun dispatchCreate(application: Application) {
        applicationLifecycleListeners.forEach { it.onCreate(application) }
    }

    fun dispatchBackground(application: Application) {
        applicationLifecycleListeners
            .sortedWith(ListenerPriorityComparator())
            .forEach { it.onAppBackground(application) }
    }

    fun dispatchForeground(application: Application) {
        applicationLifecycleListeners.forEach { it.onAppForeground(application) }
    }
}
