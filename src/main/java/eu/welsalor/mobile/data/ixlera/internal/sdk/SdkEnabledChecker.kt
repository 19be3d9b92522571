/*
 * Reports SDK debug logging as on only when the Ixlera config enables logging and the app config
 * reports a debug build.
 */
package eu.welsalor.mobile.data.ixlera.internal.sdk

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.data.ixlera.common.config.IxleraConfig

internal class SdkEnabledChecker(
    private val ixleraConfig: IxleraConfig,
    private val config : CartFeatureSet
) {

    fun isEnabled() = ixleraConfig.isLoggingEnabled && config.isDebug()
}
