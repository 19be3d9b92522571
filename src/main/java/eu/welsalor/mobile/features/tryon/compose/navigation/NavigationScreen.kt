/*
 * Shows the try-on camera screen only while camera permission is Granted, and a permission view
 * for any other result. The permission is checked once on first composition and again on every
 * ON_RESUME. That way, coming back from system settings after granting access refreshes the
 * screen.
 */
package eu.welsalor.mobile.features.tryon.compose.navigation

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import eu.welsalor.mobile.domain.model.permissions.PermissionResult
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.usecase.permissions.CheckCameraPermission
import eu.welsalor.mobile.features.tryon.compose.TryOnCameraPermissionView
import eu.welsalor.mobile.features.tryon.compose.tryonscreen.TryOnScreen

@Composable
fun NavigationScreen(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    product: Product,
    checkCameraPermission: CheckCameraPermission,
) {
    // remember keeps the last checked result across recompositions. The resume effect below
    // overwrites it.
    var permission by remember { mutableStateOf(checkCameraPermission.checkCameraPermission()) }

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        permission = checkCameraPermission.checkCameraPermission()
    }

    // Crossfade animates between the two views whenever the permission result changes.
    Crossfade(permission) { state ->
        when (state) {
            PermissionResult.Granted -> {
                // A disabled screen runs TryOnScreen in preview mode.
                TryOnScreen(
                    modifier = modifier,
                    previewMode = !enabled,
                    product = product,
                )
            }

            else -> TryOnCameraPermissionView(modifier)
        }
    }
}
