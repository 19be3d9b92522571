/*
 * Reapplies the logging configuration from the injected AppConfig through LoggingConfigurator on
 * every onAppBackground it receives, and declares High priority to the listener mechanism.
 */
package eu.welsalor.mobile.common.util

import android.app.Application
import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.logging.LoggingConfigurator
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ListenerPriority

class AppConfigLifecycleDelegate(
    private val appConfig: AppConfig,
) : ApplicationLifecycleListener {
    override val priority: ListenerPriority = ListenerPriority.High

    override fun onAppBackground(application: Application) {
        LoggingConfigurator.configure(appConfig)
    }
}
