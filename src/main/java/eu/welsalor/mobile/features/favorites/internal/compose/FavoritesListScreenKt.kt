/*
 * Shows the favorites screen: a scaffold with a top bar and a pull-to-refresh box around the list,
 * all driven by FavoritesViewModel. A single launched effect collects four view-model flows: UI
 * events, add-to-cart results, size requests and removals. It turns each into a snackbar, or into
 * a size-selection round trip through the navigator. FavoritesListColumn turns list callbacks into
 * view-model calls, navigator calls or the caller's lambdas. createAddToCartSnackbar maps each
 * add-to-cart message to a snackbar config through the message factory.
 */
package eu.welsalor.mobile.features.favorites.internal.compose

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.ProductContextData
import eu.welsalor.mobile.features.addtocart.MessageFactory
import eu.welsalor.mobile.features.addtocart.SnackbarConfig
import eu.welsalor.mobile.features.addtocart.withMessageFactory
import eu.welsalor.mobile.features.addtocart.show
import eu.welsalor.mobile.features.addtocart.model.AddToCartMessage
import eu.welsalor.mobile.features.favorites.internal.FavoritesState
import eu.welsalor.mobile.features.favorites.internal.FavoritesViewModel
import eu.welsalor.mobile.features.favorites.internal.navigator.ExternalNavigator
import eu.welsalor.mobile.features.favorites.internal.compose.list.FavoritesList
import eu.welsalor.mobile.features.favorites.internal.compose.list.FavoritesListListener
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.compose.pullrefresh.PullRefreshIndicator
import eu.welsalor.mobile.ui.compose.pullrefresh.pullRefreshOffset
import eu.welsalor.mobile.ui.design.compose.composables.CenterTopAppBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Screen entry point; the navigator and lambdas come from the caller, while the view model
 * defaults to the Hilt-provided instance.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@OptIn(
    ExperimentalMaterialApi::class,
)
@Composable
internal fun FavoritesListScreen(
    modifier: Modifier = Modifier,
    externalNavigator: ExternalNavigator,
    onShareClicked: (ListProduct) -> Unit,
    onFindSimilarClicked: (String) -> Unit,
    onProductSeen: (ListProduct, Int) -> Unit,
    viewModel: FavoritesViewModel = hiltViewModel(),
) {
    // The context builds the snackbar messages; the remembered scope lives as long as this
    // composition and runs the removal snackbars.
    val ctx = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()

    // Until the view model's flow emits, the list is drawn in the Loading state.
    val favoritesState by viewModel.favoritesListState.collectAsState(FavoritesState.Loading)

    // Holds the job of the latest removal snackbar so a newer removal can cancel it; the effect
    // block captures the variable from the first composition, as the effect starts only once.
    var snackbarHostJob: Job? = null
    // Keyed on Unit, so the collectors start once on entering composition; launchIn(this) ties all
    // four to the effect's scope, so they stop together when the screen leaves.
    LaunchedEffect(Unit) {
        // Events are handled one at a time, since onEach waits for show to return before taking
        // the next; only this snackbar gets an open-cart action.
        viewModel.uiEvents
            .onEach { addToCartEvent ->
                scaffoldState.snackbarHostState.show(
                    ctx.createAddToCartSnackbar(addToCartEvent) {
                        externalNavigator.openCart()
                    },
                )
            }.launchIn(this)

        // Add-to-cart results use the message factory's generic result text instead of
        // createAddToCartSnackbar.
        viewModel.addToCartEvents
            .onEach { addCartEvent ->
                scaffoldState.snackbarHostState.show(
                    with(MessageFactory) { ctx.resultMessage(addCartEvent) },
                )
            }.launchIn(this)

        // The size chosen through the navigator is handed back to the view model, which closes the
        // request/response loop for that product.
        viewModel.sizeRequests
            .onEach { sizeSelectionRequest ->
                val selectedProduct = externalNavigator.selectProductSize(
                    sizeSelectionRequest.product,
                )
                viewModel.onProductSizeSelected(selectedProduct)
            }.launchIn(this)

        viewModel.removalEvents
            .onEach {
                // Cancelling first means a burst of removals shows one fresh message rather than a
                // queue of identical snackbars.
                snackbarHostJob?.cancel()
                // Launched in the remembered scope, not in the collector, so the collector returns
                // at once and can take the next removal while the snackbar is still up.
                snackbarHostJob = scope.launch {
                    scaffoldState.snackbarHostState.show(
                        with(MessageFactory) { ctx.simpleMessage(TranslationStrings.productRemovedFromFavorites) },
                    )
                }
            }.launchIn(this)
    }

    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { snackbarHostState ->
            FavoritesListScreenSingletons.snackbarHost(snackbarHostState)
        },
        modifier = modifier,
    ) { padding ->
        val isRefreshing by remember { derivedStateOf { viewModel.isBusy } }
        // Pull-to-refresh reuses the same view-model action as the list's retry and start-shopping
        // paths.
        val onRefresh: () -> Unit = viewModel::onStartShoppingClicked
        val pullRefreshState =
            rememberPullRefreshState(
                refreshing = isRefreshing,
                onRefresh = onRefresh,
            )

        // Recomputed only when the refreshing flag or the pull state it reads changes, so the
        // list's top inset follows the indicator.
        val adjustedTopPadding by remember {
            derivedStateOf { pullRefreshOffset(isRefreshing, pullRefreshState) }
        }
        // Animates changes to the inset so the list slides down and back instead of jumping.
        val animatedTopPadding by animateDpAsState(adjustedTopPadding)

        // Resolved here because the listener uses it as the list name for product clicks.
        val favoritesTitle = stringResource(id = TranslationStrings.favoritesTitle)

        Column(modifier = Modifier.fillMaxSize()) {
            CenterTopAppBar(
                title = FavoritesListScreenSingletons.appBarTitle,
            )

            // The pullRefresh modifier on the Box lets drags anywhere over the list drive
            // pullRefreshState.
            Box(
                modifier = Modifier
                    .pullRefresh(pullRefreshState),
            ) {
                FavoritesListColumn(
                    modifier = Modifier.fillMaxSize(),
                    topPadding = animatedTopPadding,
                    state = favoritesState,
                    viewModel = viewModel,
                    externalNavigator = externalNavigator,
                    title = favoritesTitle,
                    onShareClicked = onShareClicked,
                    onProductSeen = onProductSeen,
                    onFindSimilarClicked = onFindSimilarClicked,
                )

                // Declared after the list so it draws above it, pinned to the top centre.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }
    }
}

/**
 * Builds the list's listener and passes the view model's flags and scroll-to-top events to
 * FavoritesList, with the list pushed down by the animated top padding.
 */
@Composable
private fun FavoritesListColumn(
    modifier: Modifier,
    topPadding: Dp, // Dynamic height with pull-to-refresh indicator
    state: FavoritesState,
    viewModel: FavoritesViewModel,
    externalNavigator: ExternalNavigator,
    title: String,
    onShareClicked: (ListProduct) -> Unit,
    onProductSeen: (ListProduct, Int) -> Unit,
    onFindSimilarClicked: (String) -> Unit,
) {
    val paddedModifier = modifier.padding(top = topPadding)
    val noProductsButtonText = stringResource(TranslationStrings.favoritesNoProductsButtonText)

    val listener = object : FavoritesListListener {
        override fun onAddToCartClick(product: ListProduct) {
            viewModel.onAddToCartClicked(product)
        }
        override fun onOnboardingAnimationShown() {
            viewModel.onOnboardingAnimationShown()
        }
        override fun onRetry() {
            viewModel.onStartShoppingClicked()
        }
        override fun onRemoveClick(product: ListProduct) {
            viewModel.removeFromFavorites(product)
        }

        override fun onShareClicked(product: ListProduct) {
            onShareClicked(product)
        }
        override fun onFindSimilarClicked(product: ListProduct) {
            // A product with no SKU or part number returns early, so the find-similar callback is
            // not invoked.
            onFindSimilarClicked(product.skuOrPartNumber ?: return)
        }
        override fun onBrowseProductsClicked() {
            externalNavigator.openUrl(noProductsButtonText)
        }
        // Context clicks forward the context data they are given, while plain product clicks build
        // one from the screen title.
        override fun onProductContextClick(product: ListProduct, productContextData: ProductContextData) {
            externalNavigator.openProductDetails(product, productContextData)
        }
        override fun onProductClick(product: ListProduct) {
            externalNavigator.openProductDetails(product, ProductContextData(listName = title))
        }
    }
    // shouldShowOnboarding() is called again on each recomposition of this column, so it supplies
    // the onboarding flag for every redraw.
    FavoritesList(
        paddedModifier,
        state,
        listener,
        viewModel.shouldShowOnboarding(),
        viewModel.isFindSimilarEnabled,
        viewModel.scrollToTopEvents,
        onProductSeen,
    )
}

/**
 * Builds the snackbar shown for an add-to-cart result message.
 */
fun Context.createAddToCartSnackbar(
    snackbar: AddToCartMessage,
    onOpenCartRequest: () -> Unit,
): SnackbarConfig = withMessageFactory {
    // Each message case maps to one factory builder with its own payload, for example
    // MaxCartSizeExceeded passes cartSizeLimit to cartSizeMessage. Only AddedToCart receives the
    // open-cart callback.
    when (snackbar) {
        is AddToCartMessage.AddedToCart -> this@createAddToCartSnackbar.actionMessage(
            onOpenCartRequest,
        )

        is AddToCartMessage.Error -> this@createAddToCartSnackbar.simpleMessage(
            snackbar.messageResId,
        )

        is AddToCartMessage.MaxCartSizeExceeded -> this@createAddToCartSnackbar.cartSizeMessage(
            snackbar.cartSizeLimit,
        )

        is AddToCartMessage.MaxCartValueExceeded -> this@createAddToCartSnackbar.cartValueMessage(
            snackbar.cartValueLimit,
        )
    }
}
