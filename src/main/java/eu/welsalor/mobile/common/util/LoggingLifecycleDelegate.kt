/*
 * Runs AppLifecycleLogger.install on the first onAppBackground this listener receives, with High
 * priority declared to the listener mechanism.
 */
package eu.welsalor.mobile.common.util

import android.app.Application
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ListenerPriority

/**
 * Installs lifecycle logging from onAppBackground, once per delegate instance.
 */
class LoggingLifecycleDelegate : ApplicationLifecycleListener {
    override val priority: ListenerPriority = ListenerPriority.High

    private var installed = false

    override fun onAppBackground(application: Application) {
        // installed is set before install runs, so if install throws, later background events
        // still skip it.
        if (installed) return
        installed = true
        AppLifecycleLogger.install(application)
    }
}
