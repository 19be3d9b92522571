package eu.welsalor.mobile.common.util

import android.app.Application
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ListenerPriority

/**
 * Installs lifecycle logging from onAppBackground. Every background event calls install again.
 */
class LoggingLifecycleDelegate : ApplicationLifecycleListener {
    override val priority: ListenerPriority = ListenerPriority.High

    override fun onAppBackground(application: Application) {
        AppLifecycleLogger.install(application)
    }
}
