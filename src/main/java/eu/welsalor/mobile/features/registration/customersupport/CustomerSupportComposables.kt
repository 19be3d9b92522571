package eu.welsalor.mobile.features.registration.customersupport

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.design.compose.AppTheme

/**
 * Composable lambdas used by [CustomerSupportScreen].
 */
@Suppress("TopLevelPropertyNaming", "MaxLineLength")
object CustomerSupportComposables {

    /**
     * The top bar of [CustomerSupportScreen].
     */
    val topAppBarLambda: @Composable () -> Unit = {
        showTopAppBar()
    }

    /**
     * The title [Text] shown in [TopAppBar].
     */
    val titleTextLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(TranslationStrings.customerSupportTitle),
            style = AppTheme.typography.topBarTitle,
        )
    }

    /**
     * Shows [CustomerSupportScreen] with a click handler that does nothing.
     */
    val CustomerSupportScreenLambda: @Composable () -> Unit = {
        CustomerSupportScreen(
            onGoToProfileClick = {
                // no op
            },
        )
    }
}
