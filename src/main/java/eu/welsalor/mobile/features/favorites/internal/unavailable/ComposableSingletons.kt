/*
 * Holds two composable lambdas for the favorites-unavailable screen. They are object properties,
 * so each lambda is created once and the same instance is reused wherever it is referenced.
 */
package eu.welsalor.mobile.features.favorites.internal.unavailable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle

internal object ComposableSingletons {

    val unavailableTextComposable = @Composable {
        AppBarTitle(title = stringResource(TranslationStrings.favoritesUnavailableTitle))
    }

    // Screen with a no-op categories click handler
    val unavailableScreenComposable = @Composable {
        // Fills all available space, the same way the fragment lays out this screen.
        FavoritesUnavailableScreen(
            modifier = Modifier.fillMaxSize(),
            onButtonClick = {},
        )
    }
}
