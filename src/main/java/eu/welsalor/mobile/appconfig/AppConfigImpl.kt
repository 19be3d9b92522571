package eu.welsalor.mobile.appconfig

import eu.welsalor.mobile.BuildConfig

/**
 * Reads the values the build writes into BuildConfig.
 */
class AppConfigImpl : AppConfig {
    override val appId: String = BuildConfig.APPLICATION_ID
    override val versionName: String = BuildConfig.VERSION_NAME
    override val isDebug: Boolean = BuildConfig.DEBUG
    override val isRelease: Boolean = BuildConfig.BUILD_TYPE == "release"
}
