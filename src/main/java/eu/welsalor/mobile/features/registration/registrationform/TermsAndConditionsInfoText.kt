/*
 * Renders the terms-and-conditions notice as styled text with a clickable terms-of-service phrase.
 * The phrase is resolved once and used twice: as the format argument of the full sentence and as
 * the annotated part. This way the clickable span matches the text actually placed into the
 * sentence.
 */
package eu.welsalor.mobile.features.registration.registrationform

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.composables.CustomStyledText
import eu.welsalor.mobile.ui.design.compose.utils.TextPart

@Composable
internal fun TermsAndConditionsInfoText(
    modifier: Modifier = Modifier,
    onTermsOfServiceClick: () -> Unit,
) {
    val termsOfServiceText = stringResource(id = TranslationStrings.termsOfService)
    CustomStyledText(
        fullText = stringResource(
            id = TranslationStrings.termsAndConditionsInfo,
            termsOfServiceText,
        ),
        annotations = listOf(

            TextPart.StyledTextPart(
                text = termsOfServiceText,
                onClickAction = onTermsOfServiceClick,
            ),
        ),
        modifier = modifier,
    )
}
