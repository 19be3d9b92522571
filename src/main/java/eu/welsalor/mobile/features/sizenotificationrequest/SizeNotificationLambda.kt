/*
 * Defines a composable that shows the translated size-notification request title in an
 * AppBarTitle. It is internal and reached through SizeNotificationComposables.
 */
package eu.welsalor.mobile.features.sizenotificationrequest

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle

internal val SizeNotificationLambda: @Composable () -> Unit = {
    AppBarTitle(stringResource(TranslationStrings.sizeNotificationRequestTitle))
}
