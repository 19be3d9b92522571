package eu.welsalor.mobile.ui.view.productreturnsgallery.list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One page of the returns gallery: an image and a title, both resource ids.
 */
data class ReturnsItem(
    @DrawableRes val image: Int,
    @StringRes val title: Int,
)
