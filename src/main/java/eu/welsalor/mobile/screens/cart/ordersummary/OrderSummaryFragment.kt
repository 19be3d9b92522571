/*
 * Displays the checkout order summary for the cart and drives order placement, including a Google
 * Pay path. The view model is the single source of data: LiveData observers rebuild the order
 * view, toggle loading overlays and buttons, open the Google Pay dialog or a web view, and react
 * to payment events. Results from child screens arrive as fragment results and trigger reloads.
 * Google Pay activity results pass through handleActivityResult to the view model. Back presses
 * first close a visible payment web view and otherwise leave the screen. Newly created instances
 * are configured through newInstance arguments.
 */
package eu.welsalor.mobile.screens.cart.ordersummary

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.LayoutResources
import eu.welsalor.mobile.databinding.WebPageBinding
import eu.welsalor.mobile.designsystem.guidelines.colors.ColorIds
import eu.welsalor.mobile.domain.model.money.isNonZero
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.domain.model.order.isPaymentRequired
import eu.welsalor.mobile.domain.model.order.payment.PaymentMethodType
import eu.welsalor.mobile.features.addtocart.SnackbarConfig
import eu.welsalor.mobile.features.addtocart.showSnackbar
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter
import eu.welsalor.mobile.navigation.domain.model.UpdateOutcome
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBack
import eu.welsalor.mobile.payment.GooglePay
import eu.welsalor.mobile.payment.model.GooglePayDialogData
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.LabeledAttribute
import eu.welsalor.mobile.ui.view.error.ErrorPresenter
import eu.welsalor.mobile.ui.view.infoview.InfoView
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewCreator
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewFactory
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarRes
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderSummaryFragment :
    Hilt_OrderSummaryFragment(), OrderSummaryActivityResultHandler {
    /**
     * The base class inflates this layout, and the view binding below binds to that inflated view.
     */
    override val layoutRes = LayoutResources.orderSummaryFragment
    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var googlePay: GooglePay
    /**
     * Binding is tied to the view lifecycle through lifecycleViewBinding, so it is only usable
     * while a view exists.
     */
    private val binding: WebPageBinding by lifecycleViewBinding(WebPageBinding::bind)
    private val viewModel: OrderSummaryViewModel by viewModels()
    @Inject
    lateinit var navigateOrderScreenBack: NavigateBack

    @Inject
    lateinit var orderViewBuilderFactory: OrderViewFactory

    @Inject
    lateinit var orderViewRenderer: OrderViewCreator

    @Inject
    lateinit var orderSummaryUiOrderItemsMapper: OrderSummaryItemMapper

    /**
     * Stays false until onCreate reads the arguments, and also stays false when the fragment has
     * no arguments.
     */
    private var oneClickToPayPossible: Boolean = false
    /**
     * The retry button's enabled state follows oneClickToPayPossible, read from the arguments in
     * onCreate.
     */
    override val retryButtonEnabled: Boolean get() = oneClickToPayPossible
    override val errorHandler: ErrorPresenter
        get() = viewModel.errorHandler

    /**
     * Only request codes that Google Pay recognises are routed to handleActivityResult.
     */
    override fun canHandleRequest(requestCode: Int): Boolean = googlePay.isGooglePayRequest(requestCode)

    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // The Google Pay result is produced by a suspend call, so it runs in the fragment's
        // lifecycle scope.
        lifecycleScope.launch {
            val result = googlePay.handleActivityResult(requestCode, resultCode, data)
            // A still-loading result is not final, so it goes to the default activity-result
            // handling. Every other outcome goes to the view model.
            if (result == GooglePay.GooglePayResult.PaymentResultLoading) {
                super.onActivityResult(requestCode, resultCode, data)
            } else {
                viewModel.onPaymentResult(result)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The back callback is registered as early as onAttach and bound to the fragment's
        // lifecycle, so it is removed when the fragment is destroyed.
        registerBackHandler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key matches the one written by newInstance. A missing key or missing arguments both
        // give false.
        oneClickToPayPossible = arguments?.getBoolean("IS_ONE_CLICK_TO_PAY_POSSIBLE", false) ?: false
        // Each listener acts only when its flag in the result bundle is true, and a missing flag
        // defaults to false. Different changes trigger different view model calls: a payment
        // change reloads the summary, an address change refreshes it, transport and pickup changes
        // mark it updated, and a data change retries it.
        setFragmentResultListener("changePayment") { _, bundle ->
            if (bundle.getBoolean("paymentChanged", false)) {
                viewModel.onReloadOrderSummary()
            }
        }
        setFragmentResultListener("changeDeliveryAddress") { _, bundle ->
            if (bundle.getBoolean("deliveryAddressChanged", false)) {
                viewModel.onRefreshOrderSummary()
            }
        }
        setFragmentResultListener("changeTransport") { _, bundle ->
            if (bundle.getBoolean("transportChanged", false)) {
                viewModel.onOrderSummaryUpdated()
            }
        }
        setFragmentResultListener("changeData") { _, bundle ->
            if (bundle.getBoolean("dataChanged", false)) {
                viewModel.onRetryOrderSummary()
            }
        }

        // A pickup point change is handled the same way as a transport change.
        setFragmentResultListener("changePickupPoint") { _, bundle ->
            if (bundle.getBoolean("pickupPointChanged", false)) {
                viewModel.onOrderSummaryUpdated()
            }
        }

        setFragmentResultListener("changePickupPoint") { _, bundle ->
            if (bundle.getBoolean("pickupPointChanged", false)) {
                viewModel.onOrderSummaryUpdated()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a postcode update outcome is shown each time the screen returns
        // to the foreground.
        showUpdateMessage(viewModel.getPostcodeUpdateStatus())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view goes below STARTED and restarts when it returns, so
            // emissions are only handled while the screen is visible. Each emission shows the
            // generic error snackbar.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.paymentCompletedFlow.collect {
                    showErrorSnackbar()
                }
            }
        }
    }

    override fun onFirstViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The observers are bound to the fragment's lifecycle (this), not to the view's lifecycle
        // owner.
        observeViewModel()
        setupErrorPresenter()
    }

    private fun observeViewModel() {
        viewModel.loading.observe(this, ::renderLoading)
        // Null summaries and null payment models are ignored, so only non-null values render or
        // open the dialog.
        viewModel.orderSummary.observe(this) { it?.let(::renderOrderSummary) }
        viewModel.actionInProgress.observe(this, ::renderOrderButtonsEnabled)
        viewModel.paymentProcessing.observe(this, ::renderOrderButtonsLoading)
        viewModel.paymentModel.observe(this) { it?.let(::openGooglePayDialog) }
        viewModel.errorMessage.observe(this, ::openWebView)
        // A payment success event hides the payment web view and tells the view model the payment
        // was dismissed.
        viewModel.paymentSuccessEvent.observe(this) {
            closeGooglePayWebView()
        }
    }

    private fun showUpdateMessage(info: UpdateOutcome) =
        when (info) {
            UpdateOutcome.UpdatedForCurrentOrder -> {
                showMessageSnackbar(getString(TranslationStrings.postcodeUpdatedForCurrentOrder))
            }

            UpdateOutcome.UpdatedAndSavedInProfile -> {
                showMessageSnackbar(getString(TranslationStrings.postcodeUpdatedAndSavedInProfile))
            }

            UpdateOutcome.UpdateNotRequired -> {
                // Do nothing
            }
        }

    private fun buildSummaryRows(orderSummary: OrderSummary): List<LabeledAttribute> =
        buildList {
            // The first row shows the after-discount items total only when transport costs
            // something and the price config flag is on. For example, with a non-zero transport
            // price and the flag set, the row shows totalItemsPriceAfterDiscount. With zero
            // transport, it shows totalPrice.
            val showDiscountedTotal =
                orderSummary.prices.transportPrice
                    .isNonZero() && viewModel.hasPriceConfigFlag()

            add(
                LabeledAttribute(
                    labelResId = TranslationStrings.summaryTotalPriceLabel,
                    value =
                        if (showDiscountedTotal) {
                            moneyFormatter.format(orderSummary.prices.totalItemsPriceAfterDiscount)
                        } else {
                            moneyFormatter.format(orderSummary.prices.totalPrice)
                        },
                ),
            )

            // The transport row appears only for a non-zero transport price while one-click-to-pay
            // is available, so the list has two or three rows.
            if (orderSummary.prices.transportPrice.isNonZero() && viewModel.isOneClickToPayAvailable()) {
                add(
                    LabeledAttribute(
                        labelResId = TranslationStrings.summaryTransportPriceLabel,
                        value = moneyFormatter.format(orderSummary.prices.transportPrice),
                    ),
                )
            }

            // The amount-to-pay row is always added last.
            add(
                LabeledAttribute(
                    labelResId = TranslationStrings.summaryPaymentPriceLabel,
                    value = moneyFormatter.format(orderSummary.prices.priceToPay),
                ),
            )
        }

    private fun openGooglePayDialog(paymentModel: GooglePayDialogData) {
        // launchWhenStarted suspends until the fragment is at least STARTED before the dialog
        // opens.
        lifecycleScope.launchWhenStarted {
            googlePay.openDialog(paymentModel)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun openWebView(requestedUrl: String) {
        binding.webView.run {
            // Timers are resumed before loading, because the web view may have been used and
            // paused earlier. JavaScript is enabled before the URL loads.
            resumeTimers()
            settings.javaScriptEnabled = true
            loadUrl(requestedUrl)
            visibility = View.VISIBLE
            // The client comes from the view model, which controls navigation inside the page.
            webViewClient = viewModel.createWebViewClient()
        }
    }

    private fun renderLoading(isLoading: Boolean) {
        binding.overlayFrame.isVisible = isLoading
    }

    private fun renderOrderButtonsEnabled(isEnabled: Boolean) {
        binding.primaryButton.isEnabled = isEnabled
        binding.secondaryButton.isEnabled = isEnabled
    }

    private fun renderOrderButtonsLoading(isLoading: Boolean) {
        binding.primaryButton.isLoading = isLoading
        binding.secondaryButton.isLoading = isLoading
    }

    private fun renderOrderSummary(orderSummary: OrderSummary) {
        // Button setup runs first, so exactly one of the two buttons is visible for the current
        // payment method.
        updatePaymentButtons(orderSummary.paymentMethod.type)
        // The content is cleared on every render, so repeated summaries replace the content
        // instead of stacking it. The resulting order is: one-click banner, multi-order banner,
        // then the order view.
        if (binding.contentLayout.childCount != 0) binding.contentLayout.removeAllViews()
        addInfoBanner(viewModel.shouldShowOneClickToPay())
        addMultiOrderBanner(orderSummary)
        val orderView =
            buildOrderView(
                orderSummary = orderSummary,
                onChangeUserData = { viewModel.onChangeUserDataClicked() },
                onChangeDeliveryAddress = { viewModel.onChangeAddressClicked() },
                onChangeDeliveryMethod = { viewModel.onChangeDeliveryMethodClicked() },
                onChangePayment = { viewModel.onChangePaymentClicked() },
            )
        // A new render replaces any earlier scroll listener, since the scroll view holds a single
        // scroll-change listener.
        attachScrollListener(orderView)
        binding.contentLayout.addView(orderView.rootView)
        // The subtitle shows the same priceToPay value as the last summary row.
        binding.subtitleText.text = moneyFormatter.format(orderSummary.prices.priceToPay)
        binding.contentContainer.isVisible = true
    }

    private fun registerBackHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // While the payment web view is showing, back only closes it. Otherwise it navigates
            // away from the order screen.
            if (binding.webView.isVisible) {
                closeGooglePayWebView()
            } else {
                navigateOrderScreenBack.navigateBack()
            }
        }
    }

    private fun setupErrorPresenter() {
        binding.errorLayout.setPresenter(viewModel.errorHandler)
    }

    private fun setupOrderAndGooglePayButton() {
        binding.secondaryButton.run {
            // The button is enabled here, but the actionInProgress observer can disable it again
            // later.
            isEnabled = true
            setOnClickListener { viewModel.startPlaceOrderWithPayment() }
        }
    }

    private fun setupOrderAndPayButton() {
        binding.primaryButton.run {
            isEnabled = true
            setOnClickListener { viewModel.onPlaceOrderClicked() }
        }
    }

    private fun updatePaymentButtons(paymentMethodType: PaymentMethodType) =
        if (paymentMethodType == PaymentMethodType.GooglePay) {
            binding.primaryButton.isVisible = false
            binding.secondaryButton.isVisible = true
            setupOrderAndGooglePayButton()
        } else {
            binding.primaryButton.isVisible = true
            binding.secondaryButton.isVisible = false
            setupOrderAndPayButton()
        }

    private fun showErrorSnackbar() {
        // Uses a fixed generic error message and takes no details from the caller.
        binding.root.makeSnackbarRes(
            TranslationStrings.genericErrorMessage,
        ).show()
    }

    private fun showMessageSnackbar(text: String) {
        binding.root.showSnackbar(
            SnackbarConfig.Simple(text),
        )
    }

    private fun buildOrderView(
        orderSummary: OrderSummary,
        onChangeUserData: () -> Unit,
        onChangeDeliveryAddress: () -> Unit,
        onChangeDeliveryMethod: () -> Unit,
        onChangePayment: () -> Unit,
    ): OrderViewCreator.RenderedOrder {
        // Sections are added in a fixed order: items, customer, optional address, transport
        // method, then payment method or a separator, promo codes, and summary rows. One
        // allowChange flag governs every editable section.
        val components =
            orderViewBuilderFactory
                .createBuilder()
                .addOrderItems(orderSummaryUiOrderItemsMapper.map(orderSummary.groupedItems))
                .addCustomer(
                    customer = orderSummary.customer,
                    comment = orderSummary.comment,
                    allowChange = orderSummary.allowChange,
                    onChange = onChangeUserData,
                ).apply {
                    // The delivery address section is added only when the transport is valid.
                    // Otherwise it is left out.
                    if (orderSummary.isTransportValid) {
                        addAddress(
                            address = orderSummary.transportAddress,
                            allowChange = orderSummary.allowChange,
                            onChange = onChangeDeliveryAddress,
                        )
                    }
                }.addTransportMethod(
                    transportMethod = orderSummary.transportMethod,
                    allowChange = orderSummary.allowChange,
                    onChange = onChangeDeliveryMethod,
                ).apply {
                    // A separator takes the place of the payment method section when no payment is
                    // required.
                    if (orderSummary.prices.isPaymentRequired) {
                        addPaymentMethod(
                            paymentMethod = orderSummary.paymentMethod,
                            allowChange = orderSummary.allowChange,
                            onChange = onChangePayment,
                        )
                    } else {
                        addSeparator()
                    }
                }.addPromoCodes(orderSummary.promoCodes)
                .addLabeledAttributes(buildSummaryRows(orderSummary))
                .components

        // The builder only collects components. The renderer turns them into views using the
        // fragment's context.
        return orderViewRenderer.createOrderView(
            context = requireContext(),
            components = components,
        )
    }

    private fun attachScrollListener(viewAccessor: OrderViewCreator.RenderedOrder) {
        // Without a section divider in the rendered order, no scroll listener is attached.
        val summaryDivider = viewAccessor.findSectionDivider() ?: return
        // The top divider stays visible while the section divider is still below the container's
        // top edge. For example, with the divider at 900 px and the container at 100 px, it shows
        // until scrollY passes 800.
        binding.scrollView.setOnScrollChangeListener {
            _,
            _,
            scrollY,
            _,
            _,
            ->
            binding.divider.isVisible =
                summaryDivider.top - scrollY >= binding.contentContainer.top
        }
    }

    private fun addMultiOrderBanner(orderSummary: OrderSummary) {
        // The banner appears only when items fall into more than one group.
        if (orderSummary.groupedItems.size > 1) {
            InfoView(requireContext()).run {
                setText(TranslationStrings.orderSplitInfo)
                setBackground(
                    getColor(ColorIds.infoBackground),
                )
                // Margins are set after addView, because adding the view supplies its layout
                // params. A 16 dp margin is applied on every side, and none is applied if the
                // params are not margin params.
                binding.contentLayout.addView(this)
                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    val margin = 16.dpToPx()
                    it.setMargins(margin, margin, margin, margin)
                }
            }
        }
    }

    private fun addInfoBanner(isVisible: Boolean) {
        // Shown only when the view model reports one-click-to-pay should be offered. It uses the
        // same styling and margins as the multi-order banner.
        if (!isVisible) return
        InfoView(requireContext()).run {
            setText(TranslationStrings.oneClickToPayInfo)
            setBackground(
                getColor(ColorIds.infoBackground),
            )
            binding.contentLayout.addView(this)
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                val margin = 16.dpToPx()
                it.setMargins(margin, margin, margin, margin)
            }
        }
    }

    companion object {
        private val CLASS_NAME = OrderSummaryFragment::class.java.name

        /**
         * Both values are stored as arguments. The postcode outcome is stored as its enum ordinal,
         * or null when there is none.
         */
        fun newInstance(
            isOneClickToPayPossible: Boolean = false,
            postCodeUpdateResult: UpdateOutcome? = null,
        ) = OrderSummaryFragment()
            .withArguments(
                "IS_ONE_CLICK_TO_PAY_POSSIBLE" to isOneClickToPayPossible,
                "POSTCODE_STATUS_ORDINAL" to postCodeUpdateResult?.ordinal,
            )

        /**
         * The fully qualified class name serves as the fragment tag.
         */
        fun getTag() = CLASS_NAME
    }

    private fun closeGooglePayWebView() {
        binding.webView.isVisible = false
        // Hiding the view is paired with notifying the view model, so both the back press and the
        // success event reset payment state the same way.
        viewModel.onPaymentDismissed()
    }
}
