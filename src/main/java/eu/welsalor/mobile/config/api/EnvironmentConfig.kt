/*
 * Reports debug builds, defaulting to the generated BuildConfig.DEBUG value.
 */
package eu.welsalor.mobile.config.api

import eu.welsalor.mobile.BuildConfig

interface EnvironmentConfig {
    fun isDebug(): Boolean = BuildConfig.DEBUG
}
