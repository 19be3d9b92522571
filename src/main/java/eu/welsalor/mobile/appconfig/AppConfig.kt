package eu.welsalor.mobile.appconfig

/**
 * The build's identity: application id, version name and build type.
 */
interface AppConfig {
    val appId: String
    val versionName: String
    val isDebug: Boolean
    val isRelease: Boolean
}
