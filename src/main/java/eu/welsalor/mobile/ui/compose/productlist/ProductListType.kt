package eu.welsalor.mobile.ui.compose.productlist

import androidx.annotation.DrawableRes
import eu.welsalor.mobile.design.DrawableResources

/**
 * Layouts of the Compose product list: two columns of tiles, or one product per row. The toolbar
 * switches to the next one in declaration order, wrapping around.
 */
enum class ProductListType(val columns: Int, @DrawableRes val iconRes: Int) {
    Grid(columns = 2, iconRes = DrawableResources.gridListIcon),
    FullScreen(columns = 1, iconRes = DrawableResources.fullScreenListIcon);

    val next: ProductListType get() = entries[(ordinal + 1) % entries.size]
}
