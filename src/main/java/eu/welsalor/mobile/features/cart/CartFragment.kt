/*
 * Shows the shopping cart. It connects its views to CartViewModel and renders the view model's
 * state back into those views. onViewCreated attaches the click, swipe and refresh listeners, asks
 * the view model to load with loadCart, then subscribes to the view model's flows and LiveData
 * through the view lifecycle owner. User actions go to the view model as calls. The view model
 * answers with state (items, summary, discounts, validation, infobox) and with one-off events that
 * open dialogs or snackbars. The only mutable state the fragment holds itself is cartItemsHelper,
 * which exists only while the swipe-hint onboarding runs.
 */
package eu.welsalor.mobile.features.cart

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.design.view.pulltorefresh.PullToRefreshView
import eu.welsalor.mobile.domain.model.cart.Discount
import eu.welsalor.mobile.domain.model.ixlera.CartInfoboxContent
import eu.welsalor.mobile.features.addtocart.dialog.SizeSelectionLauncher
import eu.welsalor.mobile.features.cart.databinding.CartContentLayoutBinding
import eu.welsalor.mobile.features.cart.databinding.CartFragmentBinding
import eu.welsalor.mobile.features.cart.helper.CartLimitResult
import eu.welsalor.mobile.features.cart.helper.CartSwipeCallback
import eu.welsalor.mobile.features.cart.helper.CartSwipeHintListener
import eu.welsalor.mobile.features.cart.quantitybottomsheet.QuantityBottomSheetDialogFragment
import eu.welsalor.mobile.features.cart.summary.CartSummaryState
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.tracking.TrackAuthContext
import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarRes
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.findMenuItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import eu.welsalor.mobile.design.R as DesignR
import eu.welsalor.mobile.translations.R as TranslationsR

@AndroidEntryPoint
class CartFragment :
    Hilt_CartFragment(R.layout.cart_fragment) {

    @Inject lateinit var setAuthPlaceContext: TrackAuthContext

    @Inject lateinit var cartTracker: CartViewTracker

    @Inject lateinit var sizeSelectionDialog: SizeSelectionLauncher

    private val binding by lifecycleViewBinding(CartFragmentBinding::bind)
    /**
     * This is a getter rather than a stored field, so each access goes back through binding to the
     * included cart content layout.
     */
    private val contentBinding: CartContentLayoutBinding get() = binding.cartContentLayout

    /**
     * Non-null only between applyOnboardingAnimation and either the hint's own completion callback
     * or onDestroyView. Both paths clear its listener and null it.
     */
    private var cartItemsHelper: CartSwipeHintListener? = null
    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation and
     * keeps cart state across it.
     */
    internal val viewModel: CartViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tracker follows the fragment's own lifecycle, added here and removed in onDestroy,
        // not the shorter view lifecycle.
        lifecycle.addObserver(cartTracker)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(cartTracker)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The listener is detached before the reference is dropped, so the helper cannot call back
        // into a fragment whose view is gone.
        cartItemsHelper?.setAnimationStartedListener(null)
        cartItemsHelper = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen restores ProductCart as the auth
        // context.
        setAuthPlaceContext.setAuthContext(ScreenType.ProductCart)
    }

    override fun onStart() {
        super.onStart()
        // Forwarded on every start, unlike loadCart, which runs once per view creation.
        viewModel.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        setUpPresenter()
        setUpCartItemsRecyclerView()
        setUpActiveDiscounts()
        setUpPullToRefresh()
        setUpCheckoutButton()
        // The listeners are attached before the load request and the observers are registered
        // after it. Whether emissions made before collection reach the views depends on how the
        // view model's flows buffer them.
        loadCart()
        registerObservers()
    }

    private fun setUpToolbar() = with(binding.toolbar) {
        setMenu(R.menu.cart_toolbar_menu)
        setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.clearCartItem) {
                showClearCartDialog()
            }
            // Returns true only for the clear-cart item, so every other toolbar item is reported
            // as not handled by this listener.
            menuItem.itemId == R.id.clearCartItem
        }
    }

    private fun setUpPresenter() {
        binding.presenterView.setPresenter(viewModel.getErrorSnackbarHost())
    }

    private fun setUpCheckoutButton() {
        contentBinding.checkoutButton.setOnClickListener { viewModel.onCheckoutClicked() }
    }

    private fun setUpCartItemsRecyclerView() {
        // Uses the fragment's lifecycleScope, not the view's, and defers the listener setup until
        // the fragment is STARTED.
        lifecycleScope.launchWhenStarted {
            with(contentBinding.cartItemsRecyclerView) {
                setOnPositionClickListener(SizeSelectHandler(viewModel))
                setOnFavoritesClickListener(OrderItemDeletedHandler(this@CartFragment))
                setOnItemClickListener(OrderItemSelectedHandler(this@CartFragment))
                setOnSecondaryActionListener(PositionSelectedHandler(this@CartFragment))
                setOnPrimaryActionListener(QuantitySelectHandler(viewModel))
                // The swipe gesture on item rows is driven by CartSwipeCallback, which gets the
                // swipeToDeleteView and a handler bound to this fragment.
                ItemTouchHelper(
                    CartSwipeCallback(contentBinding.swipeToDeleteView, ItemSwipeHandler(this@CartFragment))
                ).attachToRecyclerView(this)
            }
            // The benefit id is nullable, and a click that arrives without one is ignored.
            contentBinding.forFreeProductsView.setOnAddToCartClick { offerId, benefitId ->
                benefitId?.let { BenefitAppliedHandler(this@CartFragment)(offerId, it) }
            }
        }
    }

    private fun setUpActiveDiscounts() {
        contentBinding.activeDiscountsRecyclerView.setOnDiscountClickListener(::showRemoveDiscountDialog)
    }

    private fun setUpPullToRefresh() = with(contentBinding.refreshLayout) {
        setHeaderView(PullToRefreshView(requireContext()))
        setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                viewModel.onPullToRefresh()
            }
        })
    }

    // Popup anchored to the summary view, letting the user pick the kind of discount to add
    internal fun showDiscountTypeMenu() {
        // The menu opens at the end edge of the summary view. The 0 is the default style
        // attribute, and CartPopupMenu supplies the style.
        val popupMenu = PopupMenu(context, contentBinding.summaryPreviewView, Gravity.END, 0, R.style.CartPopupMenu)
        popupMenu.menuInflater.inflate(R.menu.cart_discount_type_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.promoCodeOption -> {
                    viewModel.onAddPromoCodeClicked()
                    true
                }

                R.id.giftcardOption -> {
                    viewModel.onAddGiftcardClicked()
                    true
                }

                else -> false
            }
        }
        popupMenu.show()
    }

    private fun showClearCartDialog() {
        // The dialog is not cancelable, so it closes only through a button, and only the positive
        // button clears the cart.
        MaterialAlertDialogBuilder(requireActivity(), DesignR.style.AlertDialogTheme)
            .setMessage(TranslationsR.string.cart_clear_message)
            .setPositiveButton(TranslationsR.string.cart_clear_confirm) { _, _ ->
                viewModel.onClearCartClicked()
            }
            .setNegativeButton(TranslationsR.string.cancel, null)
            .setCancelable(false)
            .show()
    }

    internal fun showRemoveDiscountDialog(discount: Discount) {
        // The when is used as an expression with no else, so each new Discount subtype needs its
        // own message branch here before this compiles.
        val messageRes = when (discount) {
            is Discount.PromoCode -> TranslationsR.string.cart_remove_promo_code_message
            is Discount.Giftcard -> TranslationsR.string.cart_remove_giftcard_message
        }
        MaterialAlertDialogBuilder(requireActivity())
            .setMessage(messageRes)
            .setPositiveButton(TranslationsR.string.remove) { _, _ ->
                viewModel.onDeleteDiscountClicked(discount)
            }
            .setNegativeButton(TranslationsR.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    private fun showErrorInfo(text: String) = with(contentBinding) {
        // Checkout stays disabled for as long as an error text is shown, and hideErrorInfo is the
        // only place that enables it again.
        checkoutButton.isEnabled = false
        errorInfoView.isVisible = true
        errorInfoView.text = text
    }

    private fun hideErrorInfo() = with(contentBinding) {
        checkoutButton.isEnabled = true
        errorInfoView.isVisible = false
    }

    /**
     * showIn returns the dialog it showed, so the caller can await that same instance.
     */
    private fun showQuantityDialog(currentQuantity: Int): QuantityBottomSheetDialogFragment =
        QuantityBottomSheetDialogFragment.newInstance(currentQuantity, 8).showIn(childFragmentManager)

    private fun findQuantityDialog(): QuantityBottomSheetDialogFragment? =
        childFragmentManager.findFragmentByTag(QuantityBottomSheetDialogFragment.tag) as? QuantityBottomSheetDialogFragment

    // Reuses a dialog restored by the fragment manager instead of opening a second one
    private fun getOrCreateQuantityDialog(currentQuantity: Int): QuantityBottomSheetDialogFragment =
        findQuantityDialog() ?: showQuantityDialog(currentQuantity)

    /**
     * The coroutine runs on the fragment scope and suspends in awaitResult until the dialog
     * delivers a choice. It then hands that choice and the requesting item to the view model, and
     * it is cancelled if the fragment is destroyed first.
     */
    private fun showQuantitySelectionDialog(data: QuantitySelectionRequest): Job = lifecycleScope.launch {
        val result = getOrCreateQuantityDialog(data.currentQuantity).awaitResult()
        viewModel.onQuantitySelected(result, data.item)
    }

    private fun showSizeSelectionDialog(data: SizeSelectionData): Job = lifecycleScope.launch {
        // Size selection is delegated to SizeSelectionCoroutine with this fragment as host. The
        // returned Job is not kept by the event collector.
        SizeSelectionCoroutine(data, this@CartFragment)
    }

    /**
     * Internal, so code elsewhere in the module can trigger a reload as well as onViewCreated.
     */
    internal fun loadCart() {
        viewModel.onShow()
    }

    private fun registerObservers() {
        with(viewModel) {
            // Flows wrapped in repeatOnLifecycle(STARTED) stop collecting when the view stops and
            // resubscribe on restart. Flows joined with launchIn collect from now until the view
            // is destroyed, including while stopped. LiveData observers receive values only while
            // the view is at least STARTED.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    getCartSummaryFlow().collect { renderSummaryPreview(it) }
                }
            }
            getLoadingState().onEach(::setRefreshing).launchIn(viewLifecycleOwner.lifecycleScope)
            getHasMultipleGroups().observe(viewLifecycleOwner, ::setInfoViewVisible)
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    getDiscountsState().collect { renderDiscounts(it) }
                }
            }
            getOnboardingVisibility().observe(viewLifecycleOwner, ::handleOnboarding)
            // The emitted message is not read, so every emission shows the same generic error
            // snackbar.
            getMessageState().onEach { showCartErrorSnackbar() }.launchIn(viewLifecycleOwner.lifecycleScope)
            getUiStateFlow().onEach(::renderState).launchIn(viewLifecycleOwner.lifecycleScope)
            getCartValidationState().onEach(::handleErrorState).launchIn(viewLifecycleOwner.lifecycleScope)
            getHasItemsState().onEach(::setMenuItemsVisible).launchIn(viewLifecycleOwner.lifecycleScope)
            getForFreeProductsFlow().onEach(::renderFreeProducts).launchIn(viewLifecycleOwner.lifecycleScope)
            getQuantitySelectionEvents().onEach(::showQuantitySelectionDialog).launchIn(viewLifecycleOwner.lifecycleScope)
            getSizeSelectionEvents().onEach(::showSizeSelectionDialog).launchIn(viewLifecycleOwner.lifecycleScope)
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    getCartInfoboxState().collect { renderInfobox(it) }
                }
            }
            // Every navigation event calls orderItems, whatever value the event carries.
            getNavigationEvents().onEach { orderItems() }.launchIn(viewLifecycleOwner.lifecycleScope)
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    cartClearedSignal.collect { showClearCartSnackbar() }
                }
            }
        }
    }

    private fun renderSummaryPreview(cartSummaryPreviewState: CartSummaryState) {
        val summaryPreviewView = contentBinding.summaryPreviewView
        // The click listener is replaced on each Loaded state so that it reads that state's
        // giftcard flag. With the flag true, the user gets the popup to pick a promo code or a
        // giftcard. With it false, the promo code flow starts directly.
        when (cartSummaryPreviewState) {
            is CartSummaryState.Loading -> summaryPreviewView.isVisible = false
            is CartSummaryState.Loaded -> {
                summaryPreviewView.setSummary(cartSummaryPreviewState.cartSummaryPreview)
                summaryPreviewView.updatePromoCodeText(cartSummaryPreviewState.isGiftcardFeatureEnabled)
                summaryPreviewView.setOnAddPromoCodeClicked {
                    if (cartSummaryPreviewState.isGiftcardFeatureEnabled) {
                        showDiscountTypeMenu()
                    } else {
                        viewModel.onAddPromoCodeClicked()
                    }
                }
                summaryPreviewView.isVisible = true
            }
        }
    }

    private fun renderState(state: CartState) {
        // LoadingState only shows the progress bar and leaves the content and empty views as they
        // were, so a reload keeps the current items visible. HasItemsState and EmptyState both
        // hide the bar and show exactly one of the two.
        when (state) {
            is CartState.HasItemsState -> {
                renderItems(state.items)
                contentBinding.root.isVisible = true
                binding.emptyCartView.isVisible = false
                binding.cartLoadingProgressBar.isVisible = false
            }

            is CartState.EmptyState -> {
                binding.emptyCartView.isVisible = true
                contentBinding.root.isVisible = false
                binding.cartLoadingProgressBar.isVisible = false
            }

            is CartState.LoadingState -> {
                binding.cartLoadingProgressBar.isVisible = true
            }
        }
    }

    private fun renderInfobox(cartInfoboxContent: CartInfoboxContent?) {
        val infoboxView = contentBinding.infoboxView
        infoboxView.infoboxContent = cartInfoboxContent
        // A click listener exists only when the content has an action URL. With null content, or
        // content without a URL, onClick is null and any earlier listener is removed.
        val onClick: ((View) -> Unit)? = cartInfoboxContent?.actionUrl?.let { url ->
            { _: View -> viewModel.onActionUrlClicked(url) }
        }
        infoboxView.setOnClickListener(onClick)
    }

    private fun renderItems(items: List<UiOrderItem>) {
        with(contentBinding.cartItemsRecyclerView) {
            setItems(items)
        }
    }

    private fun renderDiscounts(discountsState: DiscountsState) {
        when (discountsState) {
            is DiscountsState.DiscountsHidden -> {
                contentBinding.activeDiscountsTextView.isVisible = false
                contentBinding.activeDiscountsRecyclerView.isVisible = false
            }

            is DiscountsState.DiscountsVisible -> {
                contentBinding.activeDiscountsTextView.isVisible = true
                contentBinding.activeDiscountsRecyclerView.isVisible = true
                contentBinding.activeDiscountsRecyclerView.setDiscounts(discountsState.discounts)
            }
        }
    }

    private fun setMenuItemsVisible(isVisible: Boolean) {
        val toolbar = binding.toolbar
        // Clear, share and wishlist share one visibility flag. A menu item that cannot be found is
        // skipped by the safe call.
        toolbar.findMenuItem(R.id.clearCartItem)?.isVisible = isVisible
        toolbar.findMenuItem(R.id.shareCartItem)?.isVisible = isVisible
        toolbar.findMenuItem(R.id.wishlistItem)?.isVisible = isVisible
    }

    internal fun showClearCartSnackbar() {
        binding.root.makeSnackbarRes(TranslationsR.string.cart_cleared, 0).show()
    }

    internal fun renderCodeCopiedSnackbar() {
        binding.root.makeSnackbarRes(TranslationsR.string.codeCopiedMessage, 0).show()
    }

    /**
     * Visible sets the data before the view is shown. Hidden hides the view, and any other state
     * leaves the view exactly as it was.
     */
    private fun renderFreeProducts(forFreeProductsState: ForFreeProductsState) {
        val forFreeProductsView = contentBinding.forFreeProductsView
        when (forFreeProductsState) {
            is ForFreeProductsState.Visible -> {
                forFreeProductsView.setData(forFreeProductsState.data)
                forFreeProductsView.isVisible = true
            }

            ForFreeProductsState.Hidden -> {
                forFreeProductsView.isVisible = false
            }

            else -> Unit
        }
    }

    private fun showCartErrorSnackbar() {
        binding.root.makeSnackbarRes(TranslationsR.string.something_went_wrong, 0).show()
    }

    /**
     * For the quantity limit, the limit both selects the plural form and fills the placeholder: a
     * limit of 5 gives the plural text formatted with 5. Valid maps to null, which means no error.
     */
    private fun CartLimitResult.resolveErrorMessage(): String? = when (this) {
        is CartLimitResult.TotalQuantityExceeded ->
            resources.getQuantityString(TranslationsR.plurals.cart_quantity_limit_exceeded, limit, limit)

        is CartLimitResult.TotalValueExceeded ->
            getString(TranslationsR.string.cart_value_limit_exceeded, limit)

        is CartLimitResult.NotRealizable -> getString(TranslationsR.string.cart_unavailable)
        is CartLimitResult.Valid -> null
    }

    private fun handleErrorState(state: CartLimitResult) {
        // showErrorInfo returns Unit, not null, so the elvis branch runs only when
        // resolveErrorMessage returned null. That makes errors and the hidden state mutually
        // exclusive.
        state.resolveErrorMessage()?.let {
            showErrorInfo(it)
        } ?: hideErrorInfo()
    }

    private fun setInfoViewVisible(isVisible: Boolean) {
        contentBinding.infoView.isVisible = isVisible
    }

    private fun handleOnboarding(shouldShowCartOnboarding: Boolean) {
        // A false value does nothing, so a hint that is already running is not stopped here.
        if (shouldShowCartOnboarding) {
            applyOnboardingAnimation()
        }
    }

    private fun applyOnboardingAnimation() {
        // The completion callback clears the listener, drops the helper and reports the dismissal,
        // after which cartItemsHelper is null again.
        cartItemsHelper = CartSwipeHintListener(contentBinding.cartItemsRecyclerView) {
            cartItemsHelper?.setAnimationStartedListener(null)
            cartItemsHelper = null
            viewModel.onCartOnboardingDismissed()
        }
    }

    private fun setRefreshing(shouldRefresh: Boolean) =
        with(contentBinding.refreshLayout) {
            // Drives the refresh header from the view model's loading state, so loads not started
            // by a pull also show the header, and pull-started loads end through finishRefreshing.
            if (shouldRefresh) startRefresh() else finishRefreshing()
        }

    companion object {
        /**
         * Takes no arguments, because the fragment gets everything it needs from injection and its
         * view model.
         */
        fun newInstance(): CartFragment = CartFragment()
    }
}
