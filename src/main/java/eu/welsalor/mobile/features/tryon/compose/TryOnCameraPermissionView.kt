/*
 * Shows the try-on camera permission screen and wires up its actions. Back and close both leave
 * the flow as cancelled through the navigator, and the settings button opens the app's system
 * settings. While the screen is resumed, it tints the status bar with the permission colour. When
 * paused, it restores the colour read from statusBarColor.
 */
package eu.welsalor.mobile.features.tryon.compose

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import eu.welsalor.mobile.features.tryon.compose.navigation.exitCancelled
import eu.welsalor.mobile.features.tryon.compose.navigation.openSystemAppSettings
import eu.welsalor.mobile.features.tryon.statusBarColor
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.navigation.LocalNavigator
import eu.welsalor.mobile.ui.design.compose.screen.CameraPermissionScreen

@Composable
internal fun TryOnCameraPermissionView(modifier: Modifier) {
    val navigator = LocalNavigator.current
    val systemUiController = rememberSystemUiController()
    // Read once during composition so that ON_PAUSE can restore the colour the surrounding screen
    // had set.
    val previousBarColor = statusBarColor.current
    val updatedBarColor = CccTheme.dsColors.permissionStatusBar
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        systemUiController.setStatusBarColor(updatedBarColor)
    }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        systemUiController.setStatusBarColor(previousBarColor)
    }
    // System back behaves exactly like the close button, so both paths end the flow the same way.
    BackHandler {
        navigator.exitCancelled()
    }
    CameraPermissionScreen(
        modifier = modifier,
        rationale = stringResource(TranslationStrings.tryOnCameraPermissionMessage),
        onCloseClicked = {
            navigator.exitCancelled()
        },
        onOpenSystemSettingsClicked = {
            navigator.openSystemAppSettings()
        },
    )
}
