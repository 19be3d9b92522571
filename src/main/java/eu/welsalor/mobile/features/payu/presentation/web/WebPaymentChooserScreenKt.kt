/*
 * Renders the screen for choosing a web payment method. WebPaymentRoute reads three StateFlows
 * from a Hilt-provided view model and passes their current values, plus the view model's handlers,
 * into the stateless WebPaymentChooserScreen. That screen shows the methods in a three-column
 * grid, a proceed button whose enabled state comes from the view model, and a full-screen progress
 * overlay above everything. Both the system back gesture and the toolbar back icon call the same
 * onBack handler.
 */
package eu.welsalor.mobile.features.payu.presentation.web

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.design.DrawableResources
import eu.welsalor.mobile.designsystem.components.buttons.PrimaryButton
import eu.welsalor.mobile.features.payu.presentation.PayuPresentationIds
import eu.welsalor.mobile.features.payu.presentation.R
import eu.welsalor.mobile.ui.compose.progressoverlayview.ProgressOverlayState
import eu.welsalor.mobile.ui.compose.progressoverlayview.ProgressOverlayView
import eu.welsalor.mobile.ui.design.compose.composables.DefaultTopAppBar
import eu.welsalor.mobile.ui.design.compose.test.withContentDescriptionId

@Composable
internal fun WebPaymentRoute(
    viewModel: WebPaymentChooserViewModel = hiltViewModel(),
) {
    // collectAsState with no initial value works only on StateFlow, so the first frame uses each
    // flow's current value, and every new emission recomposes the route.
    val paymentMethods by viewModel.methodStatesFlow.collectAsState()
    val isProceedEnabled by viewModel.proceedEnabledFlow.collectAsState()
    val progressState by viewModel.progressOverlayStateFlow.collectAsState()

    // The screen keeps no state of its own, so all changes come back through these three view
    // model handlers.
    WebPaymentChooserScreen(
        paymentMethods = paymentMethods,
        isProceedEnabled = isProceedEnabled,
        progressOverlayState = progressState,
        onMethodClick = viewModel::selectMethod,
        onBack = viewModel::onBackPressed,
        onProceed = viewModel::onProceedClicked,
    )
}

@Composable
private fun WebPaymentChooserScreen(
    paymentMethods: List<WebPaymentMethodViewState> = emptyList(),
    isProceedEnabled: Boolean = false,
    progressOverlayState: ProgressOverlayState = ProgressOverlayState(isVisible = false),
    onMethodClick: (WebPaymentMethodViewState) -> Unit = {},
    onBack: () -> Unit = {},
    onProceed: () -> Unit = {},
) {
    // While this screen is shown, the system back press goes to the view model instead of popping
    // navigation directly.
    BackHandler { onBack() }

    // Box stacks its children in order, so the overlay declared after the Scaffold is drawn on top
    // of it.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                DefaultTopAppBar(
                    title = stringResource(R.string.paymentChooserTitle),
                    navIconRes = DrawableResources.backIcon,
                    onBackClicked = onBack,
                    elevation = 2.dp,
                )
            },
            content = { innerPadding ->
                Column(
                    modifier = Modifier.padding(innerPadding),
                ) {
                    // weight(1f) gives the grid only the height the button leaves, so a long list
                    // scrolls inside the grid and the button stays at the bottom.
                    LazyVerticalGrid(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                            .weight(1f)
                            .withContentDescriptionId(PayuPresentationIds.paymentChooserContainerId),
                        columns = GridCells.Fixed(count = 3),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The tile's click passes the whole method view state back to the view
                        // model, not an index.
                        items(paymentMethods) { method ->
                            WebPaymentMethodItemView(
                                methodViewState = method,
                                onClick = { onMethodClick(method) },
                            )
                        }
                    }

                    PrimaryButton(
                        text = stringResource(R.string.paymentChooserProceed),
                        onClick = onProceed,
                        enabled = isProceedEnabled,
                        modifier = Modifier
                            .padding(16.dp)
                            .withContentDescriptionId(PayuPresentationIds.paymentChooserId),
                    )
                }
            },
        )

        // The overlay is always in the tree; the isVisible flag in progressOverlayState decides
        // whether it shows.
        ProgressOverlayView(
            modifier = Modifier.fillMaxSize(),
            state = progressOverlayState,
        )
    }
}
