/*
 * Shows a centered top app bar with the favorites title above the shared empty-state layout. That
 * layout fills the rest of the screen with 16 dp padding. The caller's callback takes a String,
 * while the empty screen's takes no argument, so the click is adapted here.
 */
package eu.welsalor.mobile.features.favorites.internal.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar

@Composable
fun FavoritesForNotLoggedUser(
    modifier: Modifier = Modifier,
    onBrowseProductsClicked: (String) -> Unit
) {
    // The text is resolved during composition, outside the click lambda, because stringResource is
    // composable and cannot be called from an event handler.
    val noProductsButtonText = stringResource(TranslationStrings.favoritesNoProductsButtonText)
    Column(modifier = modifier) {
        CenterTopAppBar(
            title = { AppBarTitle(stringResource(TranslationStrings.favoritesTitle)) }
        )
        FavoritesEmptyScreen(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            // The click reports the text resolved above, not the button label.
            onBrowseProductsClicked = { onBrowseProductsClicked(noProductsButtonText) }
        )
    }
}
