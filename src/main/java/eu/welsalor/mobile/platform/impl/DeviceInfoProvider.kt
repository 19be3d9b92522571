/*
 * Supplies device facts from Android system services and a preference-backed id store. Window size
 * and location status are recomputed on each property read, and the API level decides which system
 * call is used. The installation id is loaded from the store on every read; if none is stored, a
 * new one is generated and saved so that later reads return the same value.
 */
package eu.welsalor.mobile.platform.impl

import android.content.ContentResolver
import android.graphics.Point
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import eu.welsalor.mobile.platform.api.DeviceInfo
import eu.welsalor.mobile.platform.api.model.ScreenSize
import eu.welsalor.mobile.platform.impl.device.InstallationIdGenerator
import eu.welsalor.mobile.platform.impl.device.InstallationIdStore
import eu.welsalor.mobile.utils.result.getOrNull

class DeviceInfoProvider(
    private val windowManager: WindowManager,
    private val locationManager: LocationManager,
    private val contentResolver: ContentResolver,
    private val installationIdStore: InstallationIdStore,
    private val installationIdGenerator: InstallationIdGenerator,
) : DeviceInfo {

    /**
     * Below API 30 (R) the deprecated Display.getSize path is used, which is why the deprecation
     * warning is suppressed; from API 30 on, the bounds of currentWindowMetrics give the width and
     * height.
     */
    @Suppress("DEPRECATION")
    override val windowSize: ScreenSize
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val defaultDisplay = windowManager.defaultDisplay!!
            val windowMetrics = Point()
            defaultDisplay.getSize(windowMetrics)
            ScreenSize(
                width = windowMetrics.x,
                height = windowMetrics.y,
            )
        } else {
            val bounds = windowManager.currentWindowMetrics.bounds
            ScreenSize(
                width = bounds.width(),
                height = bounds.height(),
            )
        }

    override val isLocationEnabled: Boolean
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            getLocationMode() != Settings.Secure.LOCATION_MODE_OFF
        }

    private fun getLocationMode() = Settings.Secure.getInt(
        contentResolver,
        Settings.Secure.LOCATION_MODE,
        Settings.Secure.LOCATION_MODE_OFF
    )

    /**
     * The value is not cached: every read goes to the store, and a new id is generated only when
     * load yields nothing.
     */
    override val installationId: String get() = loadExistingOrCreateNew()

    private fun loadExistingOrCreateNew(): String {
        val installationId = installationIdStore.load()
            .getOrNull()

        return if (installationId != null) {
            installationId.value
        } else {
            val newInstallationId = installationIdGenerator.generate()
            installationIdStore.save(newInstallationId)
            newInstallationId
        }
    }
}
