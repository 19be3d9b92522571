/*
 * A singleton entry for a product list item's menu, whose label is a translated string resource
 * id.
 */
package eu.welsalor.mobile.features.favorites.internal

import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal.MenuItem

object FavoritesShareMenuItem : MenuItem {
    override val labelRes: Int
        get() = TranslationStrings.translationUpperC4
}
