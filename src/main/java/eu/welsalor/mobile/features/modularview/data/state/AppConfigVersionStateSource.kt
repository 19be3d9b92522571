/*
 * Exposes the app's configured version name as a Flow of Version.
 */
package eu.welsalor.mobile.features.modularview.data.state

import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.features.modularview.data.conditions.Version
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AppConfigVersionStateSource(private val appConfig: AppConfig) : VersionStateSource {

    /**
     * Each read builds a new single-value flow from versionName at that moment, which emits once
     * and then completes.
     */
    override val versionState: Flow<Version>
        get() = flowOf(Version(appConfig.versionName))
}
