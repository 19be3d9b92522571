/*
 * Contract for menu entries: each entry exposes a string resource id for its label.
 */
package eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal

import androidx.annotation.StringRes

interface MenuItem {

    @get:StringRes
    val labelRes: Int
}
