/*
 * Maps each Audience value to its placeholder image and its localized title for Compose UI.
 * Neither when expression has an else branch, so adding an Audience value breaks compilation until
 * a resource is chosen for it here.
 */
package eu.welsalor.mobile.features.userpreferences.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.domain.model.userpreferences.Audience
import eu.welsalor.mobile.features.userpreferences.PreferenceResourceIds
import eu.welsalor.mobile.translations.TranslationStrings

@Composable
fun Audience.placeholderPainter(): Painter = painterResource(
    when (this) {
        Audience.Woman -> PreferenceResourceIds.womanPlaceholder
        Audience.Man -> PreferenceResourceIds.manPlaceholder
        Audience.Child -> PreferenceResourceIds.childPlaceholder
    }
)

/**
 * Resolved through stringResource, so the text follows the current locale.
 */
@Composable
fun Audience.title(): String = stringResource(
    id = when (this) {
        Audience.Woman -> TranslationStrings.userPreferencesWoman
        Audience.Man -> TranslationStrings.userPreferencesMan
        Audience.Child -> TranslationStrings.userPreferencesChild
    }
)
