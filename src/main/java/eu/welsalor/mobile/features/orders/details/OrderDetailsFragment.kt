/*
 * Shows one order and routes every user action to OrderDetailsViewModel. onViewCreated first sets
 * default view state and listeners, then subscribes to the view model's LiveData and flows. All
 * subscriptions are scoped to the view lifecycle, so they stop when the view is destroyed. Each
 * orderDetails value re-renders the header items and the Pay button, and rebuilds the content
 * sections from scratch through OrderViewFactory and OrderViewCreator. A fit-rating request opens
 * RateFitDialog, and only a successful result goes back to the view model.
 */
package eu.welsalor.mobile.features.orders.details

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.esizeme.EsizeMeFeedback
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderId
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitDialog
import eu.welsalor.mobile.features.esizeme.presentation.fitrate.RateFitEffect
import eu.welsalor.mobile.features.orders.R
import eu.welsalor.mobile.features.orders.databinding.OrderDetailsBinding
import eu.welsalor.mobile.features.orders.details.OrderTypeLabel.Companion.labelFor
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.common.LabeledAttribute
import eu.welsalor.mobile.ui.view.orderitems.UiOrderItem
import eu.welsalor.mobile.ui.view.orderitems.mappers.OrderItemsMapper
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewCreator
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewFactory
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarRes
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * One order: header with number, status and items, then its transport, payment, invoice and
 * prices; items with an eSizeMe scan can have their fit rated.
 */
@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment(R.layout.order_details) {

    /**
     * Used only to format the highlighted total price of e-commerce orders.
     */
    @Inject
    lateinit var formatter: MoneyFormatter

    @Inject
    lateinit var orderItemsMapper: OrderItemsMapper

    @Inject
    lateinit var orderViewCreator: OrderViewCreator

    /**
     * Supplies a fresh builder per render that collects the sections; orderViewCreator then turns
     * them into views.
     */
    @Inject
    lateinit var orderViewRenderer: OrderViewFactory

    private val viewModel: OrderDetailsViewModel by viewModels()

    private val binding by lifecycleViewBinding(OrderDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The defaults set here come first; later renders override the Pay button's visibility and
        // click action.
        setupViews()
        observeViewModel()
        // The callback is tied to the view lifecycle, and while enabled it takes every back press.
        // The view model decides the outcome from whether the payment web view is active.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onWebViewCloseRequested(binding.paymentWebView.isActive())
        }
    }

    private fun setupViews() = with(binding) {
        errorLayout.setPresenter(viewModel.errorHandler)
        // Stays hidden until renderOrderDetails finds a payment link.
        payButton.isVisible = false
        payButton.text = getString(TranslationStrings.retry)
        // Closing the payment web view reloads the order through the same path as a
        // pull-to-refresh.
        paymentWebView.setOnClosedListener { viewModel.onPullToRefresh() }
        orderHeader.setOnHeaderLongClickListener { viewModel.copyOrderNumber() }
        // The header hands over (item, index), but the view model takes the index first.
        orderHeader.setOnItemClickListener { item, index -> viewModel.onProductClicked(index, item) }
        orderHeader.setFeedbackRequestListener(viewModel::submitEsizeMeFeedback)
        refreshLayout.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                viewModel.onPullToRefresh()
            }
        })
    }

    private fun observeViewModel() = with(viewModel) {
        orderDetails.observe(viewLifecycleOwner, ::renderOrderDetails)
        loading.observe(viewLifecycleOwner) { binding.loadingBar.isVisible = it }
        esizeMeFeedback.observe(viewLifecycleOwner, ::rateFit)
        // Only false stops the refresh indicator; true values do nothing here.
        refreshing.onEach { if (!it) binding.refreshLayout.finishRefreshing() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Every event shows the same copied-to-clipboard snackbar; the event value itself is not
        // read.
        events.onEach { binding.root.makeSnackbarRes(TranslationStrings.copiedToClipboard).show() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        closeWebViewEvents.onEach { binding.paymentWebView.close() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The dialog is awaited in a view-lifecycle coroutine, so the wait is cancelled if the view
     * goes away. Any effect other than Success is dropped without updating the view model.
     */
    private fun rateFit(feedback: EsizeMeFeedback) {
        viewLifecycleOwner.lifecycleScope.launch {
            val effect = RateFitDialog.newInstance(feedback).showAndAwaitResult(childFragmentManager)
            if (effect is RateFitEffect.Success) {
                viewModel.updateEsizeMeFeedback(feedback, effect.feedback, effect.update)
            }
        }
    }

    private fun renderOrderDetails(orderDetails: OrderDetails) = with(binding) {
        orderHeader.setOrderNumber(orderDetails.orderNumber, orderDetails.labelFor())
        orderHeader.setStatus(orderDetails.orderStatus)
        orderHeader.setItems(
            orderDetails.orderedItems.map {
                // Only the item price is set; the first and third ProductPrices arguments stay
                // null. Fit rating is enabled exactly when the item already has feedback.
                UiOrderItem.Content.Ordered(
                    product = it.product,
                    productHash = it.productHash,
                    uiProductPrices = ProductPrices(null, it.productPrice, null),
                    usesEsizeMe = it.hasEsizeMeScanId(),
                    isFitRatingEnabled = it.esizeMeFeedback != null,
                    esizeMeFeedback = it.esizeMeFeedback,
                )
            },
        )
        // An e-commerce order still to be paid online has its payment link: the Pay button opens it in the web view.
        val paymentLink = (orderDetails as? OrderDetails.Ecommerce)?.paymentMethod?.paymentLink
        // Visible only for e-commerce orders with a payment link. The click listener captures the
        // link of this render, so a later render replaces it.
        payButton.isVisible = paymentLink != null
        payButton.setOnClickListener { paymentLink?.let { paymentWebView.openPaymentPage(it.rawUrl) } }
        val builder = orderViewRenderer.createBuilder()
        // E-commerce orders also get invoice links and a highlighted total price row. Reservations
        // and offline orders get only their own detail section.
        when (orderDetails) {
            is OrderDetails.Ecommerce -> builder
                .addEcommerceDetails(orderDetails)
                .addInvoice(
                    invoiceData = orderDetails.invoiceData,
                    openUrl = viewModel::onWebsiteClicked,
                    onInvoiceClick = { viewModel.onInvoiceNumberClicked(it.value) },
                )
                .addLabeledAttributes(
                    listOf(
                        LabeledAttribute(
                            TranslationStrings.summaryTotalPriceLabel,
                            formatter.format(orderDetails.prices.totalPrice),
                            isValueHighlighted = true,
                        ),
                    ),
                )

            is OrderDetails.Reservation -> builder.addReservationDetails(orderDetails)
            is OrderDetails.Offline -> builder.addOfflineDetails(orderDetails)
        }
        // Removing the previous sections first stops each new emission from appending a second
        // copy of the content.
        contentLayout.removeAllViews()
        orderViewCreator.renderInto(contentLayout, builder.components)
        // Makes the expression-bodied function return Unit rather than the result of renderInto.
        Unit
    }

    companion object {
        /**
         * The id travels in the fragment arguments, so it survives when the system recreates the
         * fragment.
         */
        fun newInstance(orderId: OrderId) = OrderDetailsFragment().apply {
            arguments = bundleOf("ARG_ORDER" to orderId)
        }
    }
}
