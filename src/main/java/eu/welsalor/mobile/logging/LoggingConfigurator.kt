package eu.welsalor.mobile.logging

import eu.welsalor.mobile.appconfig.AppConfig
import timber.log.Timber

/**
 * Plants a DebugTree in debug builds; called again on every background event, it plants only once.
 */
object LoggingConfigurator {
    fun configure(appConfig: AppConfig) {
        if (appConfig.isDebug && Timber.forest().none { it is Timber.DebugTree }) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
