package eu.welsalor.mobile.ui.compose.productgallery.util

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

// Images narrower than this width-to-height ratio are cropped, wider ones fill the width.
private const val WidthRatio = 0.76f

/**
 * Unspecified (NaN) sizes compare false and get FillWidth; 600x1000 gives 0.6, cropped.
 */
fun chooseAlignment(painter: Painter): ContentScale =
    if (painter.intrinsicSize.width / painter.intrinsicSize.height < WidthRatio) {
        ContentScale.Crop
    } else {
        ContentScale.FillWidth
    }
