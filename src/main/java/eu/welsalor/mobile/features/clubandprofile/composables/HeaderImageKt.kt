package eu.welsalor.mobile.features.clubandprofile.composables

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileViewIds
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

/**
 * Full-width header image. While a url loads or shows, the image sets its own height. Only the
 * colour fallback gets a fixed ratio.
 */
@Composable
internal fun HeaderImage(
    url: Url?,
) {
    // True when there is no url or loading failed; the colour fallback then keeps a fixed aspect ratio.
    var isImageVisible by remember { mutableStateOf(url == null) }
    // aspectRatio(1.065f) sets height to width / 1.065, so 1065 px wide gives 1000 px tall.
    // Without it, the ColorPainter has no intrinsic size to give the fallback a height.
    AsyncImage(
        modifier = Modifier
            .fillMaxWidth()
            // At most 120 dp high, so the texts and buttons under it show on a small screen's first page; a ratio
            // that the full width would make taller narrows the image instead.
            .heightIn(max = 120.dp)
            .wrapContentWidth()
            .run { if (isImageVisible) aspectRatio(1.065f) else this }
            .withContentDescriptionId(ClubAndProfileViewIds.RootImage),
        model = url?.rawUrl,
        contentDescription = null,
        contentScale = ContentScale.Fit,
        error = ColorPainter(colorResource(ColorIds.colorSlotUpperT)),
        onError = { isImageVisible = true },
    )
}
