/*
 * Shows the subcategory screen's failure state. A top bar holds the screen title and a back
 * button, and a full-size generic error view sits below it with a visible button wired to retry.
 */
package eu.welsalor.mobile.features.categories.subcategories

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.welsalor.mobile.ui.compose.error.GenericErrorView
import eu.welsalor.mobile.ui.design.compose.composables.AppBarTitle
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import eu.welsalor.mobile.ui.design.compose.composables.NavigationButton
import eu.welsalor.mobile.design.R as DesignR
import eu.welsalor.mobile.translations.R as TranslationsR

/**
 * Holds no state of its own and only forwards onBack and onRetry, so the caller decides what
 * leaving or retrying actually does.
 */
@Composable
fun SubcategoriesError(onBack: () -> Unit, onRetry: () -> Unit) {
    // The content applies the scaffold's inner padding so the error view is laid out below the top
    // bar rather than under it.
    Scaffold(
        topBar = {
            CenterTopAppBar(
                title = {
                    AppBarTitle(stringResource(TranslationsR.string.subcategories_title))
                },
                navigationIcon = {
                    NavigationButton(onBack, DesignR.drawable.ic_arrow_back)
                },
            )
        },
        content = { innerPadding ->
            GenericErrorView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                showButton = true,
                onButtonClick = onRetry,
            )
        },
    )
}
