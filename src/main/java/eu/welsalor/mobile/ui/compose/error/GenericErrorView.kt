/*
 * Draws a centered error screen from an ErrorViewData: icon, title, subtitle, an optional details
 * line and an optional primary button. Callers pass their own data or get defaultErrorViewData,
 * whose texts all come from string resources. The button label uses the data's buttonText and
 * falls back to a separate fallback string when it is null.
 */
package eu.welsalor.mobile.ui.compose.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.CccTheme

@Composable
fun GenericErrorView(
    modifier: Modifier = Modifier,
    errorViewData: ErrorViewData = defaultErrorViewData(),
    showButton: Boolean,
    onButtonClick: () -> Unit = {},
) {
    // Used as the button label when errorViewData has no buttonText
    val dButtonData = stringResource(id = TranslationStrings.errorButtonFallback)
    // Padding is chained after the caller's modifier, so any size the caller sets includes this
    // horizontal inset.
    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weights 0.2 and 0.6 split the spare height 1:3, so with 800dp to spare there are
        // 200dp above the icon and 600dp below the subtitle.
        Spacer(modifier = Modifier.weight(weight = 0.2f))

        Image(
            painter = painterResource(
                id = errorViewData.iconResId
            ),
            contentDescription = null
        )

        Text(
            errorViewData.titleText,
            modifier = Modifier.padding(top = 16.dp),
            style = CccTheme.typography.headline,
            textAlign = TextAlign.Center
        )
        Text(
            errorViewData.subTitleText,
            modifier = Modifier.padding(top = 8.dp),
            style = CccTheme.typography.body,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.weight(weight = 0.6f))

        // The details line is drawn only when errorDetails is non-null; an empty string still adds
        // an empty line and its padding.
        errorViewData.errorDetails?.let { errorDetails ->
            Text(
                errorDetails,
                modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
                color = CccTheme.dsColors.secondaryText,
                style = CccTheme.typography.caption,
                textAlign = TextAlign.Center
            )
        }
        // Only showButton decides whether the button appears; a buttonText is ignored when
        // showButton is false.
        if (showButton) {
            PrimaryButton(
                text = errorViewData.buttonText ?: dButtonData,
                onClick = onButtonClick,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 40.dp)
            )
        }
    }
}

/**
 * Must run inside composition because stringResource reads the current resources, which is why it
 * can serve as GenericErrorView's default argument.
 */
@Composable
fun defaultErrorViewData() = ErrorViewData(
    titleText = stringResource(id = TranslationStrings.defaultErrorTitle),
    subTitleText = stringResource(id = TranslationStrings.defaultErrorSubtitle),
    buttonText = stringResource(id = TranslationStrings.defaultErrorButton),
    errorDetails = null
)
