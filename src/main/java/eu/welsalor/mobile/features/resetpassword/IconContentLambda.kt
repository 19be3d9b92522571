/*
 * Draws the top bar's icon from the app's DrawableResources.
 */
package eu.welsalor.mobile.features.resetpassword

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import eu.welsalor.mobile.design.DrawableResources

/**
 * contentDescription is null, so accessibility services treat the image as decorative and skip it.
 */
internal val iconContent: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            DrawableResources.topBarIcon,
        ),
        contentDescription = null,
    )
}
