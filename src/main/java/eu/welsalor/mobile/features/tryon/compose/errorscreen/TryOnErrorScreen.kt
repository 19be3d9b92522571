/*
 * Renders the try-on error screen: a close icon aligned to the end, above a generic error view
 * with a title, subtitle and button. Closing records the product and FPS stats through
 * TryOnErrorViewModel, then leaves the flow as cancelled. The button only pops the back stack. The
 * column is padded at the top by the inset from InsetsHolder, and the system bars get the error
 * colour.
 */
package eu.welsalor.mobile.features.tryon.compose.errorscreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.tryon.FpsStats
import eu.welsalor.mobile.features.tryon.compose.navigation.exitCancelled
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.error.ErrorViewData
import eu.welsalor.mobile.ui.compose.error.GenericErrorView
import eu.welsalor.mobile.ui.design.compose.CccTheme
import eu.welsalor.mobile.ui.design.compose.navigation.LocalNavigator
import eu.welsalor.mobile.ui.design.compose.utils.toDp
import eu.welsalor.mobile.utils.android.insets.InsetsHolder

/**
 * Needs a ColumnScope receiver so the icon can align to the end. Its contentDescription is null,
 * so accessibility services get no label for it.
 */
@Composable
private fun ColumnScope.ErrorAppBar(onClose: () -> Unit) {
    Image(
        modifier = Modifier
            .align(alignment = Alignment.End)
            .clickable { onClose() },
        painter = painterResource(id = DrawableResources.closeIcon),
        contentDescription = null,
    )
}

@Composable
internal fun TryOnErrorScreen(
    viewModel: TryOnErrorViewModel = hiltViewModel(),
    product: Product,
    fpsStats: FpsStats,
) {
    val navigator = LocalNavigator.current
    // Converted to dp and used as the top padding of the whole column.
    val top = InsetsHolder.inset.toDp()
    val systemUiController = rememberSystemUiController()
    // Called directly in composition rather than in an effect, so it runs again on each
    // recomposition.
    systemUiController.setSystemBarsColor(CccTheme.dsColors.errorSystemBars)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = top),
    ) {
        ErrorAppBar(
            onClose = {
                viewModel.trackClosedFromErrorScreen(product, fpsStats)
                navigator.exitCancelled()
            },
        )
        GenericErrorView(
            modifier = Modifier.fillMaxWidth().weight(1f),
            errorViewData = ErrorViewData(
                titleText = stringResource(TranslationStrings.tryOnErrorTitle),
                subTitleText = stringResource(TranslationStrings.tryOnErrorSubtitle),
                buttonText = stringResource(TranslationStrings.tryOnErrorButton),
            ),
            showButton = true,
            onButtonClick = { navigator.popBackStack() },
        )
    }
}
