/*
 * Holds reusable composable lambdas for the try-on screen. bottomBarContent shows the snackbars
 * queued in a given SnackbarHostState, and each snackbar is drawn by snackbarContent from its
 * message and action label. iconContent draws the try-on drawable tinted with the design system's
 * icon colour.
 */
package eu.welsalor.mobile.features.tryon.compose.tryonscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.composables.CustomSnackbar

internal object TryOnScreenComposables {

    val snackbarContent: @Composable (snackData: SnackbarData) -> Unit = { snackbarData ->
        // A pre-defined composable that's capable of rendering a provided Snackbar instance
        CustomSnackbar(
            snackbarData.message,
            snackbarData.actionLabel
        )
    }

    /**
     * fillMaxWidth spans the full width. wrapContentHeight(Alignment.Bottom) keeps the host only
     * as tall as its snackbar and holds it at the bottom of any extra height it is given.
     */
    val bottomBarContent: @Composable (scope: SnackbarHostState) -> Unit = {
        SnackbarHost(
            it,
            Modifier.fillMaxWidth().wrapContentHeight(Alignment.Bottom),
            snackbarContent
        )
    }

    /**
     * The null content description means accessibility services treat the icon as decorative.
     */
    val iconContent: @Composable () -> Unit = {
        Icon(
            painterResource(DrawableResources.tryOnIcon),
            null,
            tint = CccTheme.dsColors.iconTint
        )
    }
}
