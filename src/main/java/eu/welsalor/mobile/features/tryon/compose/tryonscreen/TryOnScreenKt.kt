/*
 * Shows the try-on camera screen for one product, or a gray placeholder in preview mode, and
 * stacks an optional tap overlay, a loading overlay, a header, an SDK progress bar, a close button
 * and a size button over it. Visibility is driven by view-model state: shouldShowAnimation,
 * isLoading and progress. Three LaunchedEffect collectors turn view-model flows into navigation:
 * camera errors, size-picker requests and final size results. Resume and pause events switch the
 * status bar colour and restore it. Closing by back press or the close button records
 * UserCancelled before leaving.
 */
package eu.welsalor.mobile.features.tryon.compose.tryonscreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.features.tryon.statusBarColor
import eu.welsalor.mobile.features.tryon.TryOnTestTag
import eu.welsalor.mobile.features.tryon.compose.TryOnHeader
import eu.welsalor.mobile.features.tryon.compose.TryOnProgressBar
import eu.welsalor.mobile.features.tryon.compose.TryOnSizeButton
import eu.welsalor.mobile.features.tryon.compose.navigation.TryOnDestination
import eu.welsalor.mobile.features.tryon.compose.navigation.exitCancelled
import eu.welsalor.mobile.features.tryon.compose.navigation.exitSizeSelected
import eu.welsalor.mobile.features.tryon.compose.navigation.selectSize
import eu.welsalor.mobile.features.tryon.databinding.TryOnSdkFragmentBinding
import eu.welsalor.mobile.features.tryon.sdk.TryOnProgress
import eu.welsalor.mobile.tracking.ProductSelectionResult
import eu.welsalor.mobile.translations.R
import eu.welsalor.mobile.ui.compose.progressoverlayview.ProgressOverlayState
import eu.welsalor.mobile.ui.compose.progressoverlayview.ProgressOverlayView
import eu.welsalor.mobile.ui.design.compose.AppTheme
import eu.welsalor.mobile.ui.design.compose.navigation.LocalNavigator
import androidx.compose.ui.platform.testTag as withTestTag
import eu.welsalor.mobile.ui.design.compose.utils.clickableWithoutRippleEffect as designClickable

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * With previewMode set, the SDK view, overlay and loading state are not used, and a gray text box
 * stands in for the camera. The product supplies stock state, part number and tracking data.
 */
@Composable
internal fun TryOnScreen(
    modifier: Modifier = Modifier,
    viewModel: TryOnScreenViewModel = hiltViewModel(),
    previewMode: Boolean,
    product: Product,
) {
    val navigator = LocalNavigator.current
    val snackBarState = rememberScaffoldState()
    // The same 56.dp sets the height of the bottom-bar spacer and is also passed to TryOnHeader.
    val statusBarPadding = 56.dp
    val statusBar = AppTheme.dsColors.surface
    val isOverlayVisible by viewModel.shouldShowAnimation.collectAsState()
    val systemUiController = rememberSystemUiController()
    // restored on ON_PAUSE
    val defaultStatusBarBackground = statusBarColor.current

    // This call sits in the composable body, so it runs again on every recomposition, not only
    // once.
    viewModel.setProduct(product)

    // The surface colour is applied on every resume, and the pause handler below puts back the
    // colour read from statusBarColor at composition time.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        systemUiController.setStatusBarColor(statusBar)
    }

    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        systemUiController.setStatusBarColor(defaultStatusBarBackground)
    }

    // This matches the close button's handler: tracking runs first, then exitCancelled, so the
    // close event is recorded before navigation leaves the screen.
    BackHandler {
        viewModel.trackTryOnClose(product, ProductSelectionResult.UserCancelled)
        navigator.exitCancelled()
    }

    // LaunchedEffect(Unit) starts the collector once for as long as the screen is in composition.
    // launchIn(this) ties it to the effect scope, so it is cancelled on exit. Each emission opens
    // the error screen with the fpsStats value at that moment.
    LaunchedEffect(Unit) {
        viewModel.cameraRequestEvents.onEach {
            navigator.navigate(
                TryOnDestination.Internal.GeneralErrorScreen(
                    viewModel.fpsStats
                )
            )
        }.launchIn(this)
    }

    Scaffold(
        modifier = modifier,
        scaffoldState = snackBarState,
        bottomBar = {
            Spacer(
                modifier = Modifier
                    .height(statusBarPadding)
            )
        },
        snackbarHost = {
            SnackbarHost(it)
        }
    ) {
        // remember has no key, so the stock flag is read only once. If a different product arrives
        // later, the first value is kept.
        val isAvailable by remember { mutableStateOf(product.isInStock()) }
        // Preview mode uses a constant false in place of the view-model flow. Because isLoading is
        // never true there, the size button is always shown.
        val isLoading by if (previewMode) {
            derivedStateOf { false }
        } else {
            viewModel.isLoading.collectAsState()
        }

        // Each product from selectedProduct is passed to navigator.selectSize, and the .result of
        // that call goes back into onProductSizeSelected.
        LaunchedEffect(Unit) {
            viewModel.selectedProduct.onEach { requestedProduct ->
                viewModel.onProductSizeSelected(navigator.selectSize(requestedProduct).result)
            }.launchIn(this)
        }

        // Each size result is recorded as SizeSelected and then passed to exitSizeSelected, which
        // leaves the try-on flow.
        LaunchedEffect(Unit) {
            viewModel.sizeSelectionResults.onEach { result ->
                viewModel.trackTryOnClose(product, ProductSelectionResult.SizeSelected)
                navigator.exitSizeSelected(result)
            }.launchIn(this)
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Six refs are created, but overlay, progressBar and sizeButton are constrained only
            // when their if-conditions hold. The cameraView ref belongs to whichever branch is
            // drawn.
            val (cameraView, header, sizeButton, overlay, closeButton, progressBar) = createRefs()

            // Children are drawn in declaration order, so the camera or placeholder comes first
            // and sits at the bottom of the stack, under everything that follows.
            if (previewMode) {
                // Placeholder for the camera in preview mode
                Text(
                    text = "Camera view",
                    modifier = Modifier
                        .background(Color.Gray)
                        .constrainAs(cameraView) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        },
                    textAlign = TextAlign.Center,
                )
            } else {
                // The SDK layout is inflated through view binding. The trailing update block runs
                // after inflation and on later recompositions, so setPartNumber can be called more
                // than once.
                AndroidViewBinding(
                    factory = TryOnSdkFragmentBinding::inflate,
                    modifier = Modifier
                        .constrainAs(cameraView) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                ) {
                    viewModel.setPartNumber(product.partNumber)
                }

                // The overlay covers the whole camera area while shouldShowAnimation is true. A
                // tap anywhere on it, with no ripple, calls triggerSizeSelection.
                if (isOverlayVisible) {
                    TryOnOverlay(
                        Modifier
                            .fillMaxSize()
                            .constrainAs(overlay) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                            .designClickable {
                                viewModel.triggerSizeSelection()
                            }
                    )
                }
            }

            // ProgressOverlayView is not constrained. It fills the layout and gets its state only
            // from isLoading.
            ProgressOverlayView(
                Modifier.fillMaxSize(),
                ProgressOverlayState(isLoading),
            )

            TryOnHeader(
                Modifier
                    .fillMaxSize()
                    .constrainAs(header) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                statusBarPadding,
            )

            // Progress of the SDK loading
            val loadingState by viewModel.progress.collectAsState()
            // A local val is needed because the delegated loadingState cannot be smart-cast.
            // Copying it lets the is-check below expose percentage.
            val currentLoadingState = loadingState
            // The bar is drawn only for the Progress state. percentage is scaled to a fraction, so
            // 45 becomes 0.45f.
            if (currentLoadingState is TryOnProgress.Progress) {
                TryOnProgressBar(
                    Modifier
                        .constrainAs(progressBar) {
                            // The bar sits 182.dp above the bottom edge, with 82.dp margins on
                            // each side, and its width stretches to fill the space between those
                            // margins.
                            bottom.linkTo(parent.bottom, 182.dp)
                            start.linkTo(parent.start, 82.dp)
                            end.linkTo(parent.end, 82.dp)
                            width = Dimension.fillToConstraints
                        },
                    currentLoadingState.percentage / 100f,
                )
            }

            // The close button is pinned to the top-end corner. It carries a test tag so UI tests
            // can find it.
            IconButton(
                onClick = {
                    viewModel.trackTryOnClose(product, ProductSelectionResult.UserCancelled)
                    navigator.exitCancelled()
                },
                modifier = Modifier
                    .constrainAs(closeButton) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .withTestTag(TryOnTestTag.CloseButton),
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }

            // The size button is left out of the layout entirely while loading.
            if (!isLoading) {
                // The string is resolved here, in composable scope, because the snackbar lambda
                // below runs outside composition and cannot call stringResource.
                val exploringSizesText = stringResource(R.string.try_on_exploring_sizes)
                val scope = rememberCoroutineScope()

                TryOnSizeButton(
                    Modifier
                        .padding(end = 8.dp, bottom = 4.dp)
                        .withTestTag(TryOnTestTag.SizeButton)
                        .constrainAs(sizeButton) {
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        },
                    isAvailable,
                    {
                        // The first callback asks the view model to start size selection for the
                        // shown product.
                        viewModel.requestSizeSelection(product)
                    },
                    {
                        // The second callback shows a short snackbar through the scaffold's host.
                        // It is launched in the remembered scope because showSnackbar suspends
                        // until the snackbar is dismissed.
                        scope.launch {
                            snackBarState.snackbarHostState.showSnackbar(message = exploringSizesText, duration = SnackbarDuration.Short)
                        }
                    },
                )
            }
        }
    }
}
