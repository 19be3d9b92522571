package eu.welsalor.mobile.platform.api

import eu.welsalor.mobile.platform.api.model.ScreenSize

interface DeviceInfo {

    /**
     * Unique installation id. Note, if app is reinstalled id will be different.
     */
    val installationId: String

    val isLocationEnabled: Boolean

    /**
     * The provider computes this on every read, so values can differ between reads.
     */
    val windowSize: ScreenSize
}
