/*
 * Supplies the favorites menu item for product list items, labelled with the favorites translation
 * string.
 */
package eu.welsalor.mobile.features.favorites.internal

import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal.MenuItem

internal object FavoritesItemStyle : MenuItem {

  override val labelRes: Int = TranslationStrings.favoritesItemLabel
}
