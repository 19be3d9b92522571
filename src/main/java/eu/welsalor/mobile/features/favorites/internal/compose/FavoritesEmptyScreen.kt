/*
 * Lays out an empty-state screen: a centered illustration, a headline and a description, followed
 * by a primary button that calls the supplied callback. The outer column splits its height so that
 * the image and texts take all space left above the button. The button therefore stays at the
 * bottom of whatever area the caller's modifier gives.
 */
package eu.welsalor.mobile.features.favorites.internal.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
fun FavoritesEmptyScreen(
    modifier: Modifier = Modifier,
    onBrowseProductsClicked: () -> Unit
) {
    Column(modifier = modifier) {
        // weight(1f) makes this inner column take all the outer column's leftover height. Its
        // centered content then sits in the middle of that space, while the button keeps its
        // natural height below. The weight modifier is only available because the outer Column
        // provides a ColumnScope.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description marks the illustration as decorative, so accessibility
            // services skip it. Padding comes before size, so the 66 dp top and 16 dp bottom lie
            // outside the 128 dp image box, and the image takes 210 dp of height in all.
            Image(
                painter = painterResource(DrawableResources.favoritesEmptyImage),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = 66.dp, bottom = 16.dp)
                    .size(128.dp)
            )
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 16.dp, bottom = 16.dp, end = 16.dp),
                text = stringResource(TranslationStrings.favoritesEmptyTitle),
                textAlign = TextAlign.Center,
                style = CccTheme.typography.headline
            )
            // The 45 dp bottom padding belongs to the centered block. It therefore moves both
            // texts and the image upward within the weighted area, not only away from the button.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 16.dp, bottom = 45.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                text = stringResource(TranslationStrings.favoritesEmptyDescription),
                style = CccTheme.typography.body
            )
        }
        // The button gets the callback unchanged, with 16 dp padding on all sides around it.
        PrimaryButton(
            stringResource(TranslationStrings.favoritesBrowseProductsButton),
            onBrowseProductsClicked,
            Modifier.padding(16.dp)
        )
    }
}
