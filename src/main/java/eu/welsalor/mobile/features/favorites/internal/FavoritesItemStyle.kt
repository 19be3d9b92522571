package eu.welsalor.mobile.features.favorites.internal

import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.simpleproductlistitem.internal.MenuItem2

/**
 * A single shared object, since the style holds no per-item state.
 */
internal object FavoritesItemStyle : MenuItem2 {

  override val labelRes: Int = TranslationStrings.favoritesItemLabel
}
