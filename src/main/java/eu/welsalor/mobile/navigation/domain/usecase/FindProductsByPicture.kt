/*
 * Starts searching for products by picture. It asks for the optional camera permission, records
 * the tap, then opens either the visual search or the camera permission screen.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.usecase.permissions.RequestOptionalCameraPermission
import eu.welsalor.mobile.tracking.TrackSimpleTap

class FindProductsByPicture(
    private val openCategoriesListScreen: OpenCategoriesUseCase,
    private val openVisualSearchForResult: OpenVisualSearchUseCase,
    private val openVisualSearchCameraPermissionScreenForResult: OpenVisualSearchPermissionUseCase,
    private val requestCameraPermission: RequestOptionalCameraPermission,
    private val trackVisualSearchOpened: TrackSimpleTap,
) {
    suspend operator fun invoke() {
        // The permission request runs first so the branch below can use its outcome; the tap is
        // tracked whatever that outcome is.
        val permissionResult = requestCameraPermission.requestOptionalCameraPermission()
        trackVisualSearchOpened.trackSimpleTap()

        // Any result other than Granted, of whatever kind, leads to the permission screen instead
        // of the search.
        if (permissionResult == PermissionResult.Granted) {
            openCategoriesListScreen.openCategories()
            openVisualSearchForResult.openVisualSearch()
        } else {
            openVisualSearchCameraPermissionScreenForResult()
        }
    }
}
