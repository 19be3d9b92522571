/*
 * Holds the camera permission as a boolean StateFlow, read once when the view model is built and
 * changed only by refreshPermission. Closing the screen and opening system settings are passed
 * straight to their use cases.
 */
package eu.welsalor.mobile.features.scanner.base

import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.usecase.permissions.CheckCameraPermission
import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation
import eu.welsalor.mobile.navigation.domain.usecase.OpenSystemSettingsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BarcodeScannerViewModel(
    private val closeCurrentScreen: CancelNavigation,
    private val checkCameraPermission: CheckCameraPermission,
    private val openSystemAppSettings: OpenSystemSettingsUseCase,
) : ViewModel() {

    private val permissionGranted = MutableStateFlow(isCameraPermissionGranted())
    /**
     * Read-only view, so only this class can change the permission state.
     */
    val hasPermission: StateFlow<Boolean> = permissionGranted.asStateFlow()

    fun closeScreen() {
        closeCurrentScreen.cancelNavigation()
    }

    fun refreshPermission() {
        // StateFlow skips values equal to the current one, so an unchanged result does not re-run
        // the fragment's collector.
        permissionGranted.value = isCameraPermissionGranted()
    }

    fun openSettings() {
        openSystemAppSettings.openSystemSettings()
    }

    private fun isCameraPermissionGranted(): Boolean {
        // Any result other than Granted counts as no permission.
        return checkCameraPermission.checkCameraPermission() == PermissionResult.Granted
    }
}
