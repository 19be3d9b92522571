/*
 * Reads the generated debug and fake build flags through an instance that can be injected.
 */
package eu.welsalor.mobile.localization

import eu.welsalor.mobile.BuildConfig

class BuildConfigProvider {
    fun isDebugBuild(): Boolean = BuildConfig.DEBUG

    fun isFake(): Boolean = BuildConfig.IS_FAKE
}
