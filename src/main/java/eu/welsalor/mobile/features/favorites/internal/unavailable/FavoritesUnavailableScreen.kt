/*
 * Shows a screen saying that favorites are unavailable, with a blurred hearts image, a title, a
 * description and one button whose taps go to the caller's callback. A ConstraintLayout stacks the
 * elements from the bottom up. The button is pinned to the parent bottom, each text sits on top of
 * the element below it, and the image fills the space between the top bar and the title.
 */
package eu.welsalor.mobile.features.favorites.internal.unavailable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.features.favorites.R
import eu.welsalor.mobile.translations.R as TranslationsR
import eu.welsalor.mobile.ui.design.compose.AppTheme
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar

/**
 * The caller decides what the button does through onButtonClick, and modifier sizes the whole
 * layout.
 */
@Composable
internal fun FavoritesUnavailableScreen(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // info holds the title string and h2 holds the description string, despite their names.
        val (topBar, button, info, h2, heartsContainer) = createRefs()

        CenterTopAppBar(
            modifier = Modifier
                .constrainAs(topBar) {
                    top.linkTo(parent.top)
                },
            title = {},
        )

        Image(
            painter = painterResource(R.drawable.img_hearts_blur),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(heartsContainer) {
                    // Because the image is linked both to the top bar and to the title, it is
                    // centred in the gap between them. The 60dp padding on three sides and 24dp
                    // below shrinks the drawn image inside that gap.
                    top.linkTo(topBar.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(info.top)
                }
                .padding(
                    start = 60.dp,
                    top = 60.dp,
                    end = 60.dp,
                    bottom = 24.dp,
                ),
        )
        Text(
            modifier = Modifier
                .constrainAs(info) {
                    // Only the bottom edge is linked, so the title's vertical place comes entirely
                    // from the description below it.
                    bottom.linkTo(h2.top)
                }
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                ),
            text = stringResource(TranslationsR.string.favorites_unavailable_title),
            style = AppTheme.typography.bodyXSTextRegular,
            textAlign = TextAlign.Center,
        )
        Text(
            modifier = Modifier
                .constrainAs(h2) {
                    bottom.linkTo(button.top)
                }
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 45.dp,
                ),
            text = stringResource(TranslationsR.string.favorites_unavailable_description),
            style = AppTheme.typography.xlTextNormal,
            textAlign = TextAlign.Center,
        )
        PrimaryButton(
            text = stringResource(TranslationsR.string.favorites_unavailable_button),
            onClick = { onButtonClick() },
            modifier = Modifier
                .constrainAs(button) {
                    // The button anchors the bottom-up chain, so moving it shifts every element
                    // above it.
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}
