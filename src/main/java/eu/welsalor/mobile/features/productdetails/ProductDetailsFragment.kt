package eu.welsalor.mobile.features.productdetails

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.R as DesignR
import eu.welsalor.mobile.domain.model.featuredproducts.FeaturedProductsState
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod.TransportType
import eu.welsalor.mobile.domain.model.products.Availability
import eu.welsalor.mobile.domain.model.products.ListProduct
import eu.welsalor.mobile.domain.model.products.Product
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.domain.model.stickers.StickerType
import eu.welsalor.mobile.domain.usecase.permissions.RequestCameraPermission
import eu.welsalor.mobile.features.addtocart.AddToCartHandler.AddToCartUiEffect
import eu.welsalor.mobile.features.addtocart.SnackbarConfig
import eu.welsalor.mobile.features.addtocart.withFragmentMessageFactory
import eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher
import eu.welsalor.mobile.features.addtocart.model.AddToCartMessage
import eu.welsalor.mobile.features.addtocart.model.OpenProductSizesRequest
import eu.welsalor.mobile.features.addtocart.showSnackbar
import eu.welsalor.mobile.features.productdetails.colors.ColorAdapter
import eu.welsalor.mobile.features.productdetails.databinding.ProductDetailsBinding
import eu.welsalor.mobile.features.productdetails.features.ProductFeatureAdapter
import eu.welsalor.mobile.features.productdetails.itemdecorator.GridSpacingItemDecoration
import eu.welsalor.mobile.features.productdetails.itemdecorator.SpacingItemDecoration
import eu.welsalor.mobile.features.productdetails.model.AddToCartButtonState
import eu.welsalor.mobile.features.productdetails.model.ColorSelection
import eu.welsalor.mobile.features.productdetails.model.ColorsState
import eu.welsalor.mobile.features.productdetails.model.OptionButtonsState
import eu.welsalor.mobile.features.productdetails.model.ProductDetailsFavoriteState
import eu.welsalor.mobile.features.productdetails.model.ProductLoadState
import eu.welsalor.mobile.features.productdetails.model.ToolbarVariant
import eu.welsalor.mobile.features.productdetails.model.TransportInfoSection
import eu.welsalor.mobile.features.productdetails.share.ShareProductFromDetails
import eu.welsalor.mobile.features.productdetails.utils.applySizeSelectionState
import eu.welsalor.mobile.features.transportmethods.CccExpressInfoDialog
import eu.welsalor.mobile.features.transportmethods.GroupTransportInformationDialog
import eu.welsalor.mobile.libraries.utils.packshots.PackshotSource
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.tracking.TrackAuthContext
import eu.welsalor.mobile.translations.R as TranslationsR
import eu.welsalor.mobile.ui.font.FontProvider
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.ui.view.favoritesheart.iconResForFavorite
import eu.welsalor.mobile.ui.view.floatingaddtocart.FloatingAddToCartAction
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemContent
import eu.welsalor.mobile.ui.view.list.listitem.model.ListItemImage
import eu.welsalor.mobile.utils.lifecycle.collectWhenStarted
import eu.welsalor.mobile.utils.spannabletext.buildSpannedText
import eu.welsalor.mobile.utils.string.isNotNullOrBlank
import eu.welsalor.mobile.utils.view.addOffsetListener
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.fragmentViewBinding
import eu.welsalor.mobile.utils.view.common.getDrawable
import eu.welsalor.mobile.utils.view.common.getViewStringFormatted
import eu.welsalor.mobile.utils.view.reattachOffsetListener
import eu.welsalor.mobile.utils.view.setOnDebouncedClickListener
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Displays given product. The nested classes below are not inner, so each holds the fragment or
 * view model it calls. They can still reach the fragment's private render methods because Kotlin
 * lets nested classes see the outer class's private members.
 */
@AndroidEntryPoint
class ProductDetailsFragment : Hilt_ProductDetailsFragment() {

    @Inject
    lateinit var findSimilarProductsPresenter: SimilarProductsController

    @Inject
    lateinit var getBestMatchingImagesForScreen: PackshotSource

    @Inject
    lateinit var getOrCreateSizeSelectionDialogAndAwaitResult: SizeSelectionLauncher

    @Inject
    lateinit var requestCameraPermission: RequestCameraPermission

    @Inject
    lateinit var setAuthPlaceContext: TrackAuthContext

    @Inject
    lateinit var shareProductFromDetails: ShareProductFromDetails

    @Inject
    lateinit var fontProvider: FontProvider

    override val layoutRes = R.layout.product_details
    internal val viewModel: ProductDetailsViewModel by viewModels()
    internal val binding by fragmentViewBinding(ProductDetailsBinding::bind)

    /**
     * Toolbar menu items are shown only while the app bar is expanded. Each expansion also
     * schedules a reattach of this same listener.
     */
    private val appBarOffsetListener: (Boolean) -> Unit = { isAppBarExpanded ->
        for (item in binding.toolbar.menu) {
            item.isVisible = isAppBarExpanded
        }
        if (isAppBarExpanded) scheduleAppBarUpdate()
    }

    private val colorsAdapter =
        ColorAdapter { viewModel.onColorSelected(it) }

    private val featuresAdapter = ProductFeatureAdapter()

    override val errorHandler: ErrorPresenter
        get() = viewModel.errorHandler

    private fun bindRecommendationsPresenter() {
        binding.errorLayout.setPresenter(viewModel.errorHandler)
    }

    private fun getContentBinding() = binding.detailsInclude

    private fun setupFloatingAddToCart() {
        val binding = binding
        binding.floatingAddToCart.setCartAction {
            viewModel.onAddToCartClicked()
        }

        binding.floatingAddToCart.setSelectSizeAction(viewModel::onSelectSizeClick)
        binding.favoritesHeart.setOnClickListener { viewModel.onProductDetailsOpened() }
        binding.shareButton.setOnClickListener {
            shareProduct()
        }
    }

    /**
     * The reattach runs in a later message, not inside the offset callback that triggered it, so
     * the listener is re-registered after that callback has returned.
     */
    private fun scheduleAppBarUpdate() {
        binding.appBar.post { attachAppBarListener() }
    }

    private fun attachAppBarListener() {
        binding.appBar.reattachOffsetListener(appBarOffsetListener)
    }

    @Suppress("MagicNumber")
    private fun observeRootLayout() {
        val root = binding.root
        root.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so each observeRootLayout
                    // call sets the offset exactly once. contentChangedEvents calls
                    // observeRootLayout again, which registers a fresh one-shot listener and
                    // recomputes the offset after the next layout pass.
                    root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Moves the app bar up by the space the price needs above the floating add-to-cart bar.
                    val behavior = (binding.appBar.layoutParams as? CoordinatorLayout.LayoutParams)
                        ?.behavior as? AppBarLayout.Behavior
                    // A negative topAndBottomOffset pushes the app bar upward. When the app bar
                    // has no AppBarLayout.Behavior, the safe casts give null and no offset is
                    // applied.
                    behavior?.topAndBottomOffset = getInitialScrollOffset()
                }
            }
        )
    }

    private fun setupCoordinatorLayout() {
        val binding = binding
        binding.coordinator.doOnLayout {
            // first() throws NoSuchElementException if the toolbar has no ImageButton child.
            // doOnLayout ensures the button's y is measured before it is read.
            val backButton = binding.toolbar.children
                .first { it is ImageButton }

            val backButtonBottomY = backButton.y.toInt()
            // The flow helper's top margin is the button's y position plus 16dp in pixels.
            val topPadding = backButtonBottomY + 16.dpToPx()
            val params = binding.flowHelper.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, topPadding, 0, 0)
            binding.flowHelper.layoutParams = params
        }
    }

    private fun observeFloatingLayout() {
        val floatingView = binding.floatingAddToCart
        // If the floating bar is already laid out with no pending layout, its measured height is
        // final and padding can be applied now. Otherwise the padding waits for the bar's first
        // layout change.
        if (floatingView.isLaidOut && !floatingView.isLayoutRequested) {
            updateContentPadding()
        } else {
            floatingView.addOnLayoutChangeListener(object :
                View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself, so the padding is set once and later layout
                    // changes of the bar do not resize it.
                    v.removeOnLayoutChangeListener(this)
                    updateContentPadding()
                }
            })
        }
    }

    private fun updateContentPadding() {
        // A height of zero or less counts as 0, so the padding is never below 4dp.
        val floatingHeight =
            if (binding.floatingAddToCart.measuredHeight > 0) binding.floatingAddToCart.measuredHeight else 0
        // Bottom padding equals the floating bar height plus 4dp, which lets the last content
        // scroll clear of the floating bar.
        val padding = floatingHeight + 4.dpToPx()
        binding.detailsInclude.root.setPadding(0, 0, 0, padding)
    }

    // How far the content overflows so that the price stays visible above the floating add-to-cart bar.
    private fun calculateContentOverflow(): Int {
        val binding = binding
        val headerHeight = binding.contentLayout.measuredHeight
        val coordinatorHeight = binding.coordinator.measuredHeight
        val priceBottom = binding.detailsInclude.pricesView.bottom
        val floatingHeight = binding.floatingAddToCart.measuredHeight
        return if (coordinatorHeight < headerHeight) {
            headerHeight - coordinatorHeight + priceBottom + floatingHeight
        } else {
            val freeSpace = coordinatorHeight - headerHeight
            val requiredSpace = priceBottom + floatingHeight
            if (freeSpace < requiredSpace) requiredSpace - freeSpace else 0
        }
    }

    /**
     * negateExact turns the overflow into the negative offset that moves the app bar up. It throws
     * ArithmeticException instead of wrapping if the overflow were Int.MIN_VALUE.
     */
    internal fun getInitialScrollOffset(): Int = Math.negateExact(calculateContentOverflow())

    private fun setupAllListeners() {
        setupFloatingAddToCart()
        setupListItems()
        setupRecommendationCallbacks()
    }

    private fun setupRecommendationCallbacks() {
        getContentBinding().similarRecommendationsView.setOnProductSeenListener(
            viewModel::onSimilarProductSeen
        )
        getContentBinding().recommendationsView.setOnProductSeenListener(
            viewModel::onMoreFromBrandProductSeen
        )
    }

    @Suppress("MagicNumber", "LongMethod")
    private fun setupListItems() {
        val contentBinding = getContentBinding()
        contentBinding.similarRecommendationsView.setErrorRetryCallback { viewModel.onRetry() }

        contentBinding.firstListItem.setOnDebouncedClickListener {
            viewModel.onCheckAvailabilityClicked()
        }

        contentBinding.infoListItem.setOnDebouncedClickListener {
            viewModel.onSizeTableClicked()
        }
        contentBinding.recommendationsView.setErrorRetryCallback {
            viewModel.onMoreProductsFromBrandRetry()
        }

        contentBinding.secondExpandingLayout.setOnExpandedChangedListener { isExpanded ->
            if (isExpanded) {
                with(contentBinding.secondExpandingLayout) {
                    // The rectangle is in the view's own coordinates and covers the whole section,
                    // so parents scroll the fully expanded section into view.
                    requestRectangleOnScreen(Rect(0, 0, width, height))
                }
            }
        }

        contentBinding.expandingLayout.setOnExpandedChangedListener { isExpanded ->
            if (isExpanded) {
                with(contentBinding.expandingLayout) {
                    // The rectangle covers the whole features section, so the expanded list is
                    // scrolled into view.
                    requestRectangleOnScreen(Rect(0, 0, width, height))
                }
            }
        }

        contentBinding.secondListItem.setOnClickListener {
            viewModel.onCheckEsizeMeClicked()
        }

        contentBinding.tryOnInfobox.setOnClickListener {
            requestCameraPermissionAndLaunch {
                viewModel.openTryOnScreen()
            }
        }
    }

    private fun requestCameraPermissionAndLaunch(action: () -> Unit) {
        // This uses the fragment's lifecycleScope, not the view's. The shown code ignores the
        // permission call's return value, so the action always runs once requestCameraPermission
        // returns.
        lifecycleScope.launch {
            requestCameraPermission.requestCameraPermission()
            action()
        }
    }

    @Suppress("MagicNumber")
    private fun setupCoordinatorScrolling() {
        val coordinator = binding.coordinator
        val recommendationsSeparator = binding.detailsInclude.dividerView
        coordinator.addVisibilityCallback(recommendationsSeparator) {
            viewModel.onScrollToRecommendations()
        }
    }

    private fun setupRecyclerViews() {
        with(getContentBinding()) {
            attributesRecyclerView.let {
                it.adapter = colorsAdapter
                it.addItemDecoration(SpacingItemDecoration(4.dpToPx()))
            }
            extraRecyclerView.let {
                it.adapter = featuresAdapter
                val verticalSpacing = 16.dpToPx()
                val horizontalSpacing = 8.dpToPx()
                it.addItemDecoration(
                    GridSpacingItemDecoration(
                        horizontalSpacing,
                        verticalSpacing
                    )
                )
            }
        }
    }

    private fun setRecommendationsHeader() {
        getContentBinding().similarRecommendationsView
            .setHeaderText(getString(TranslationsR.string.product_details_similar_products))
    }

    private fun shareProduct() {
        val product = viewModel.getCurrentProduct() ?: return
        // Sharing is tied to the view lifecycle, so it is cancelled if the view is destroyed.
        // Without a current product, nothing is shared.
        viewLifecycleOwner.lifecycleScope.launch {
            shareProductFromDetails(product)
        }
    }

    private fun openSimilarProducts() {
        findSimilarProductsPresenter.openSimilarProducts(viewModel.getCurrentProduct())
    }

    override fun onFirstViewCreated(view: View, savedInstanceState: Bundle?) {
        setupCoordinatorLayout()
        observeFloatingLayout()
        observeRootLayout()
        setupRecyclerViews()
        setRecommendationsHeader()
        setupAllListeners()
        bindRecommendationsPresenter()
        setupCoordinatorScrolling()
    }

    override fun onResume() {
        super.onResume()
        setAuthPlaceContext.setAuthContext(ScreenType.ProductDetails)
    }

    override fun onStop() {
        // Trackers are reset before the base class handles onStop.
        viewModel.resetTrackers()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // The offset listener is added each time the view is created, after observers are set up.
        binding.appBar.addOffsetListener(appBarOffsetListener)
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    private fun observeViewModel() {
        // UI state flows are collected only while resumed. Size-selection requests, snackbars and
        // content-change events are collected from STARTED.
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.productStateFlow) { productState ->
            updateProductInfo(productState)
        }
        collectWhenStarted(Lifecycle.State.STARTED, viewModel.detailsState) { optionsState ->
            updateShareState(optionsState)
        }
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.productAvailabilityFlow) { isAvailable ->
            setCheckAvailabilityVisible(isAvailable)
        }
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.colorSelectionFlow) { colorSelection ->
            updateColorVisibility(colorSelection)
        }
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.favoriteStateFlow) { favoriteState ->
            updateFavoriteState(favoriteState)
        }
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.similarProductsFeatured) { featuredProductsState ->
            setSimilarProductsState(featuredProductsState)
        }
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.moreFromBrandFlow) { featuredProductsState ->
            setFeaturedProductsState(featuredProductsState)
        }
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.transportInfoFlow) { transportInfoSection ->
            updateTransportInfo(transportInfoSection)
        }
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.esizeMeVisibility) { isVisible ->
            setEsizeMeVisible(isVisible)
        }
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.tryOnInfoboxState) { isEnabled ->
            setTryOnInfoboxVisible(isEnabled)
        }
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.sizeTableVisibility) { isVisible ->
            setSizeTableVisible(isVisible)
        }
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.addToCartEventsFlow) { snackbar ->
            showAddToCartSnackbar(snackbar)
        }
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.stickerLabels) { labels ->
            setStickers(labels)
        }
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.addToCartButtonState) { buttonState ->
            updateAddToCartState(buttonState)
        }
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.toolbarVariant) { variant ->
            updateToolbar(variant)
        }
        val floatingAddToCart = binding.floatingAddToCart
        collectWhenStarted(Lifecycle.State.RESUMED, viewModel.selectSizeStateFlow) { buttonState ->
            floatingAddToCart.applySizeSelectionState(buttonState)
        }
        viewModel.photoIndex.observe(viewLifecycleOwner, ::setGalleryPosition)
        viewModel.availabilityState.observe(viewLifecycleOwner, ::updateStockLevel)
        viewModel.colorSelectionStateFlow.observe(viewLifecycleOwner, ::updateColorsState)
        viewModel.similarProductsVisibility.observe(viewLifecycleOwner, ::setLeatherIconVisible)

        collectWhenStarted(Lifecycle.State.STARTED, viewModel.openSizeSelectRequestsFlow) { request ->
            openSelectProductSizeDialog(request)
        }
        collectWhenStarted(Lifecycle.State.STARTED, viewModel.instantAddToCartSizeRequests) { request ->
            openSelectProductSizeDialogForInstantAddToCart(request)
        }
        collectWhenStarted(Lifecycle.State.STARTED, viewModel.addToCartFlow) { config ->
            showFloatingAddToCart(withFragmentMessageFactory { resultMessage(config) })
        }
        // Content changes can move the price, so the initial app bar offset is computed again
        // after the next layout.
        collectWhenStarted(Lifecycle.State.STARTED, viewModel.contentChangedEvents) {
            observeRootLayout()
        }
    }

    private suspend fun openSelectProductSizeDialog(request: OpenProductSizesRequest) {
        // This suspends until the size dialog returns a result, and only then passes it to the
        // view model.
        val result = getOrCreateSizeSelectionDialogAndAwaitResult.awaitSelectedSize(request)
        viewModel.onSizeSelected(result)
    }

    private suspend fun openSelectProductSizeDialogForInstantAddToCart(request: OpenProductSizesRequest) {
        val result = getOrCreateSizeSelectionDialogAndAwaitResult.awaitSelectedSize(request)
        viewModel.onSizeSelectedForInstantAddToCart(result)
    }

    private fun updateTransportInfo(transportInfoSection: TransportInfoSection) {
        when (transportInfoSection) {
            is TransportInfoSection.Visible -> {
                getContentBinding().secondExpandingLayout.isVisible = true
                setTransportMethods(
                    transportInfoSection.transportMethods,
                    transportInfoSection.minAmountForFreeTransport
                )
            }

            is TransportInfoSection.Hidden -> {
                getContentBinding().secondExpandingLayout.isVisible = false
            }
        }
    }

    internal fun setTryOnInfoboxVisible(isVisible: Boolean) {
        if (isVisible) showTryOnInfobox() else hideTryOnInfobox()
    }

    private fun showTryOnInfobox() {
        val binding = binding
        binding.detailsInclude.tryOnInfobox.isVisible = true
        // With the try-on infobox visible, the favorites button takes the offset from
        // favorites_button_offset_with_try_on.
        binding.favoritesHeart.translationY =
            resources.getDimension(R.dimen.favorites_button_offset_with_try_on)
    }

    private fun hideTryOnInfobox() {
        val binding = binding
        binding.detailsInclude.tryOnInfobox.isVisible = false
        binding.favoritesHeart.translationY =
            resources.getDimension(R.dimen.favorites_button_offset_without_try_on)
    }

    private fun setTransportMethods(
        transportMethods: List<TransportMethod>,
        minAmountForFreeTransport: Money?
    ) {
        val items = mutableListOf<ListItemContent.TextOnly>()

        // The free-transport row is added only when a minimum amount exists, and it always comes
        // before the methods. The amount itself does not appear in its text.
        minAmountForFreeTransport?.let {
            items.add(createFreeTransportItem())
        }

        items.addAll(transportMethods.map { createTransportMethodItem(it) })
        getContentBinding().textOnlyRecyclerView.setItems(items)
    }

    private fun createFreeTransportItem() = ListItemContent.TextOnly(
        image = ListItemImage.Resources(
            imageRes = DesignR.drawable.ic_free_transport
        ),
        title = getString(TranslationsR.string.product_details_free_transport)
    )

    private fun createTransportMethodItem(transportMethod: TransportMethod) =
        ListItemContent.TextOnly(
            image = ListItemImage.Web(
                url = transportMethod.imageUrl?.rawUrl,
                placeholderRes = DesignR.drawable.ic_transport_placeholder
            ),
            title = buildTransportMethodText(transportMethod)
        )


    /**
     * CccExpress names are always clickable and open the express info dialog. Other types are
     * clickable only when they have a trackingUrl, which becomes the dialog title, and otherwise
     * they are plain text.
     */
    private fun buildTransportMethodText(transportMethod: TransportMethod): CharSequence =
        when (transportMethod.type) {
            TransportType.CccExpress -> {
                buildClickableText(
                    text = transportMethod.name,
                    onClick = ::showCccExpressInfo
                )
            }

            else -> {
                val trackingUrl = transportMethod.trackingUrl
                if (trackingUrl != null) {
                    buildClickableText(
                        text = transportMethod.name,
                        onClick = {
                            showGroupTransportInfo(
                                trackingUrl.rawUrl
                            )
                        }
                    )
                } else {
                    transportMethod.name
                }
            }
        }

    private fun buildClickableText(text: String, onClick: () -> Unit): CharSequence =
        text.buildSpannedText(
            requireContext(),
            DesignR.drawable.ic_info,
            onClick
        )

    private fun showCccExpressInfo() {
        // The dialog's tag is the class simple name.
        CccExpressInfoDialog().show(
            childFragmentManager,
            CccExpressInfoDialog::class.simpleName
        )
    }


    private fun showGroupTransportInfo(title: String) {
        GroupTransportInformationDialog(title).show(
            childFragmentManager,
            GroupTransportInformationDialog::class.simpleName
        )
    }

    internal fun updateAddToCartState(buttonState: AddToCartButtonState) {
        // Loading disables the button and Ready applies its own flag. Any other state leaves the
        // current enabled value unchanged.
        if (buttonState == AddToCartButtonState.Loading) {
            binding.floatingAddToCart.setAddToCartEnabled(false)
        } else if (buttonState is AddToCartButtonState.Ready) {
            binding.floatingAddToCart.setAddToCartEnabled(buttonState.isEnabled)
        }
    }

    private fun updateToolbar(variant: ToolbarVariant) {
        val favoriteState = variant.favoriteState
        with(binding.toolbar) {
            setCenteredTitleVisible(false)
            setMenu(R.menu.product_details_menu)
            val favoritesItem = menu.findItem(R.id.action_favorites)
            // The heart icon is set before the favorites item may be removed, so it is only seen
            // when favorites are enabled.
            favoritesItem.icon = getDrawable(iconResForFavorite(favoriteState.isProductFavorite))
            if (!favoriteState.areFavoritesEnabled) {
                menu.removeItem(R.id.action_favorites)
            }
            if (!variant.isFindSimilarAvailable) {
                menu.removeItem(R.id.action_find_similar)
            }
            if (!variant.isShareAvailable) {
                menu.removeItem(R.id.action_share)
            }
            // Returning true marks the click as handled, and unknown item ids return false.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_find_similar -> {
                        openSimilarProducts()
                        true
                    }

                    R.id.action_share -> {
                        shareProduct()
                        true
                    }

                    R.id.action_favorites -> {
                        viewModel.onProductDetailsOpened()
                        true
                    }

                    else -> false
                }
            }
        }
    }

    @Suppress("LongMethod")
    private fun updateShareState(state: OptionButtonsState) {
        with(binding) {
            shareButton.isVisible = state.isShareLinkAvailable
            if (state.isFindSimilarProductsEnabled) {
                // The tooltip animates only when the button goes from hidden to visible, so
                // repeated emissions with find-similar still enabled do not replay it.
                if (!backButton.isVisible) {
                    backButton.isVisible = true
                    animateTooltip()
                }
                backButton.setOnClickListener {
                    // isInvisible hides the tooltip but keeps its layout space, so surrounding
                    // views do not move.
                    tooltip.isInvisible = true
                    openSimilarProducts()
                }
            } else {
                backButton.isVisible = false
                tooltip.isInvisible = true
            }

            // Share without find-similar falls through to the default offset, and only
            // find-similar changes the product info position.
            val productInfoOffset = when {
                state.isShareLinkAvailable && state.isFindSimilarProductsEnabled -> {
                    R.dimen.product_info_offset_with_share_and_find_similar
                }

                state.isFindSimilarProductsEnabled -> {
                    R.dimen.product_info_offset_with_find_similar
                }

                else -> {
                    R.dimen.product_info_offset_default
                }
            }
            productInfoContainer.translationY =
                resources.getDimension(productInfoOffset)
        }
    }

    private fun animateTooltip() {
        viewLifecycleOwner.lifecycleScope.launch {
            binding.tooltip.showFor(
                duration = tooltipDisplayDuration
            )
        }
    }

    internal fun updateFavoriteState(favoriteState: ProductDetailsFavoriteState) {
        binding.favoritesHeart.setFavorite(favoriteState.isProductFavorite)
        // isInvisible keeps the favorites button's space when favorites are disabled, so nearby
        // views stay put.
        binding.favoritesHeart.isInvisible =
            !favoriteState.areFavoritesEnabled
    }

    internal fun showAddToCartSnackbar(snackbar: AddToCartMessage) {
        showFloatingAddToCart(withFragmentMessageFactory(AddToCartSnackbarMapper(snackbar, this)))

    }

    private fun showFloatingAddToCart(config: SnackbarConfig) {
        binding.floatingAddToCart.showSnackbar(config, showAbove = true)
    }

    internal fun setStickers(labels: List<StickerType>) {
        binding.stickers.apply {
            // Stickers are aligned to the end before the new labels are set.
            alignEnd()
            layoutStickers(labels)
        }
    }

    private fun setGalleryPosition(position: Int) {
        binding.productGallery.position = position
    }

    private fun updateColorsState(state: ColorsState) {

        // Any ColorsState other than ColorsVisible and ColorsHidden leaves the list as it was.
        if (state is ColorsState.Visible) {
            getContentBinding().attributesRecyclerView.isVisible = true
            colorsAdapter.setColors(state.colors)
        } else if (state == ColorsState.Hidden) {
            getContentBinding().attributesRecyclerView.isVisible = false
        }
    }

    internal fun updateColorVisibility(colorVisibility: ColorSelection) {
        with(getContentBinding().descriptionHeading) {
            if (colorVisibility is ColorSelection.Visible) {
                isVisible = true
                text = getViewStringFormatted(
                    TranslationsR.string.product_details_color,
                    colorVisibility.color
                )
            } else {
                isVisible = false
            }
        }
    }

    internal fun setCheckAvailabilityVisible(isVisible: Boolean) {
        getContentBinding().firstListItem.isVisible = isVisible
    }

    private fun setEsizeMeVisible(isVisible: Boolean) {
        getContentBinding().secondListItem.isVisible = isVisible
    }

    private fun setLeatherIconVisible(isVisible: Boolean) {
        binding.logo.isVisible = isVisible
    }

    private fun setSizeTableVisible(isVisible: Boolean) {
        getContentBinding().infoListItem.isVisible = isVisible
    }

    private fun setFeaturedProductsState(state: FeaturedProductsState) {
        getContentBinding().recommendationsView.setFeaturedProductsState(state)
    }

    private fun setSimilarProductsState(state: FeaturedProductsState) {
        getContentBinding().similarRecommendationsView.setFeaturedProductsState(state)
    }

    /**
     * Brand header, titles, gallery, details and prices are all refreshed from the same loaded
     * product.
     */
    private fun updateProductInfo(productState: ProductLoadState.Loaded) {
        val product = productState.product
        setBrandRecommendationsHeader(product.manufacturer)
        getContentBinding().detailsText.text = product.displayName
        getContentBinding().descriptionText.text = product.manufacturer
        binding.productGallery.apply {
            setImageUrls(
                imageUrls = getBestMatchingImagesForScreen
                    .selectImages(product.thumbnails, product.images)
                    .map { it.url }
            )
            setPositionClickAction { viewModel.onPhotoClicked(it) }
        }
        updateProductInfo(product)
        setPrices(product.prices)
        // registerEvents runs on every Loaded emission, not only on the first one.
        viewModel.registerEvents()
    }

    private fun setBrandRecommendationsHeader(brandName: String) {
        val text = getString(TranslationsR.string.product_details_more_from_brand, brandName)
        getContentBinding().recommendationsView.setHeaderText(text)
    }

    private fun setPrices(prices: ProductPrices) {
        getContentBinding().pricesView.setPrices(prices)
    }

    private fun updateStockLevel(stockLevel: Availability) = with(getContentBinding().availabilityText) {
        when (stockLevel) {
            // Available hides the label and keeps its previous text.
            Availability.Available -> {
                isVisible = false
            }

            // Unknown availability shows the same not-available text as NotAvailable.
            Availability.Unknown,
            Availability.NotAvailable -> {
                setText(TranslationsR.string.product_details_not_available)
                isVisible = true
            }

            Availability.LastItem -> {
                setText(TranslationsR.string.product_details_last_item)
                isVisible = true
            }
        }
    }

    private fun updateProductInfo(product: Product) {
        with(getContentBinding()) {
            // The description is hidden when it is null or blank, but its text is still assigned
            // either way.
            recommendationsTitle.isVisible =
                product.shortProductDescription.isNotNullOrBlank()
            recommendationsTitle.text = product.shortProductDescription
            // The features section is hidden for an empty list, and the adapter still receives
            // that empty list.
            expandingLayout.isVisible = product.features.isNotEmpty()
            featuresAdapter.setFeatures(product.features)
        }
    }

    companion object {
        // Entry points for the collector pieces in this package, which cannot call the private renderers.
        internal fun setEsizeMeVisibleStatic(fragment: ProductDetailsFragment, isVisible: Boolean) =
            fragment.setEsizeMeVisible(isVisible)

        internal fun updateTransportInfoStatic(fragment: ProductDetailsFragment, section: TransportInfoSection) =
            fragment.updateTransportInfo(section)

        internal fun setFeaturedProductsStateStatic(fragment: ProductDetailsFragment, state: FeaturedProductsState) =
            fragment.setFeaturedProductsState(state)

        internal fun setSizeTableVisibleStatic(fragment: ProductDetailsFragment, isVisible: Boolean) =
            fragment.setSizeTableVisible(isVisible)
    }

    class ProductDetailsEmitter(private val fragment: ProductDetailsFragment): FlowCollector<OptionButtonsState> {
        override suspend fun emit(value: OptionButtonsState) {
            fragment.updateShareState(value)
        }

    }

    // Collects the option buttons state while the view lifecycle is at least in the given state
    private suspend fun ProductDetailsFragment.viewStartedFlowCollector(state: Lifecycle.State, viewFlow: Flow<OptionButtonsState>) {
        // Collection starts each time the view reaches the given state and is cancelled when it
        // drops below it.
        return this.viewLifecycleOwner.repeatOnLifecycle(state) {
            viewFlow.collect(ProductDetailsEmitter(this@viewStartedFlowCollector))
        }
    }

    /**
     * Each collector needs its own coroutine because repeatOnLifecycle suspends until the
     * lifecycle is destroyed, so a later call in the same coroutine would never start. Must run
     * while the view exists, since viewLifecycleOwner throws otherwise.
     */
    private fun registerObservers() {
        lifecycleScope.launch {
            viewStartedFlowCollector(Lifecycle.State.STARTED, viewModel.detailsState)
        }

        lifecycleScope.launch {
            productSizesRequestObserver(Lifecycle.State.STARTED, viewModel.openSizeSelectRequestsFlow)
        }

        lifecycleScope.launch {
            sizeGuideCollectJob(viewModel.instantAddToCartSizeRequests)
        }
    }


    class ProductSizesRequestEmitter(private val fragment: ProductDetailsFragment): FlowCollector<OpenProductSizesRequest> {
        override suspend fun emit(value: OpenProductSizesRequest) {
            fragment.openSelectProductSizeDialog(value)
        }

    }

    private suspend fun productSizesRequestObserver(state: Lifecycle.State, flow: Flow<OpenProductSizesRequest>) {
        return this.viewLifecycleOwner.repeatOnLifecycle(state) {
            flow.collect(ProductSizesRequestEmitter(this@ProductDetailsFragment))
        }
    }

    class SizeGuideRequestEmitter(private val fragment: ProductDetailsFragment): FlowCollector<OpenProductSizesRequest> {
        override suspend fun emit(value: OpenProductSizesRequest) {
            fragment.openSelectProductSizeDialogForInstantAddToCart(request = value)
        }

    }

    private suspend fun sizeGuideCollectJob(flow: Flow<OpenProductSizesRequest>) {
        return this.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(SizeGuideRequestEmitter(this@ProductDetailsFragment))
        }
    }

    internal class ToolbarLayoutChangeListener(private val binding: ProductDetailsBinding): View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Detaches on the first layout so the margin is applied once; assigning layoutParams
            // below requests another layout, which would otherwise call this again.
            v.removeOnLayoutChangeListener(this)

            val toolbar = binding.toolbar
            // Throws NoSuchElementException if the toolbar has no ImageButton child.
            val backBtn = toolbar.children.first { v -> v is ImageButton }

            // Equivalent of 16 dp in pixels
            val additionalMargin = 16.dpToPx()
            // y is truncated, not rounded. At density 2, y = 24.7 gives 24 + 32 = 56 px.
            val topMargin = backBtn.y.toInt() + additionalMargin

            val flowHelperLayoutParams = binding.flowHelper.layoutParams as ViewGroup.MarginLayoutParams
            flowHelperLayoutParams.setMargins(0, topMargin, 0, 0)
            // Reassigning the params makes the view pick up the new margin.
            binding.flowHelper.layoutParams = flowHelperLayoutParams
        }
    }








    // Builds the add-to-cart snackbar for each emitted effect and hands it to the fragment.
    private class AddToCartEffectFlowCollector(
        private val fragment: ProductDetailsFragment
    ) : FlowCollector<AddToCartUiEffect> {

        override suspend fun emit(value: AddToCartUiEffect) {
            // A new snackbar is built for every emitted effect, using this fragment and the effect
            // that was just received.
            fragment.showFloatingAddToCart(fragment.withFragmentMessageFactory {
                fragment.resultMessage(value)
            })
        }
    }

    private class RootLayoutFlowCollector(
        private val fragment: ProductDetailsFragment
    ) : FlowCollector<Unit> {

        /**
         * The Unit value carries no data, so every emission runs observeRootLayout again.
         */
        override suspend fun emit(value: Unit) {
            fragment.observeRootLayout()
        }
    }

    private class ProductLoadedCollector(
        private val fragment: ProductDetailsFragment
    ) : FlowCollector<ProductLoadState.Loaded> {

        override suspend fun emit(value: ProductLoadState.Loaded) {
            fragment.updateProductInfo(value)
        }
    }

    /**
     * These renderers only forward their argument to the fragment, and each call renders the value
     * it is given.
     */
    private class CurrentImageIndexRenderer(
        private val fragment: ProductDetailsFragment
    ) : (Int) -> Unit {

        override fun invoke(index: Int) {
            fragment.setGalleryPosition(index)
        }
    }

    private class ProductAvailabilityRenderer(
        private val fragment: ProductDetailsFragment
    ) : (Availability) -> Unit {

        override fun invoke(stockLevel: Availability) {
            fragment.updateStockLevel(stockLevel)
        }
    }

    private class ColorVariantsRenderer(
        private val fragment: ProductDetailsFragment
    ) : (ColorsState) -> Unit {

        override fun invoke(colorVariantsState: ColorsState) {
            fragment.updateColorsState(colorVariantsState)
        }
    }

    private class SimilarProductSeenHandler(
        private val viewModel: ProductDetailsViewModel
    ) : (Int, ListProduct) -> Unit {

        /**
         * The index and product are passed to the view model exactly as received.
         */
        override fun invoke(seenIndex: Int, similarProduct: ListProduct) {
            viewModel.onSimilarProductSeen(seenIndex, similarProduct)
        }
    }

    private class LeatherIconRenderer(
        private val fragment: ProductDetailsFragment
    ) : (Boolean) -> Unit {

        override fun invoke(isLeather: Boolean) {
            fragment.setLeatherIconVisible(isLeather)
        }
    }

    private class MoreFromBrandSeenHandler(
        private val viewModel: ProductDetailsViewModel
    ) : (Int, ListProduct) -> Unit {

        override fun invoke(seenIndex: Int, moreFromBrandProduct: ListProduct) {
            viewModel.onMoreProductsFromBrandSeen(seenIndex, moreFromBrandProduct)
        }
    }

    private class SelectSizeClickAdapter(
        private val viewModel: ProductDetailsViewModel
    ) : FloatingAddToCartAction {

        /**
         * The action takes no arguments, so every click goes to onSelectSizeClick no matter what
         * is currently selected.
         */
        override fun invoke() {
            viewModel.onSelectSizeClick()
        }
    }
}

// How long the find-similar tooltip stays shown.
private val tooltipDisplayDuration = 3.seconds
