/*
 * Shows the screen after an order completes: it renders the order details and price totals,
 * streams confetti across the top, asks for an in-app review, and loads a modular inspirations
 * section into a child fragment. The view model supplies LiveData for the summary and copy events,
 * and flows for the inspirations document and its loading state. onViewCreated subscribes to these
 * before wiring any UI. One scroll listener fades a down-arrow hint as the content nears its
 * bottom. It is also called directly after the first layout, after expanding and after the modular
 * content changes, so the arrow stays correct without a real scroll. Back presses and taps are
 * passed on to the view model.
 */
package eu.welsalor.mobile.screens.cart.ordercompleted

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.R
import eu.welsalor.mobile.databinding.ExpandingKonfettiBinding
import eu.welsalor.mobile.design.DimenResources
import eu.welsalor.mobile.domain.model.order.OrderNumber
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.domain.model.ixlera.DocumentJson
import eu.welsalor.mobile.features.inappreview.InAppReviewLauncher
import eu.welsalor.mobile.features.modularview.ModularViewFragment
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter
import eu.welsalor.mobile.platform.api.DeviceInfo
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewCreator
import eu.welsalor.mobile.ui.view.orderviewcreator.creator.OrderViewFactory
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.android.snackbar.makeSnackbarRes
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.getThemeResourceId
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import eu.welsalor.mobile.utils.view.getScrollableRange
import eu.welsalor.mobile.utils.view.scrollToBottom
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

@AndroidEntryPoint
class OrderCompletedFragment : Hilt_OrderCompletedFragment(R.layout.order_completed_fragment) {
    companion object {
        private val CLASS_NAME = OrderCompletedFragment::class.java.name
        /**
         * Returns the fully qualified class name, so it is stable and unique per fragment class.
         */
        val tag: String get() = CLASS_NAME

        private const val GONE_VISIBILITY = View.GONE

        /**
         * The argument keys are plain string literals, so any code that reads these arguments must
         * use exactly the same keys.
         */
        fun newInstance(
            orderSummary: OrderSummary,
            orderNumber: OrderNumber
        ) = OrderCompletedFragment().withArguments(
            "EXTRA_ORDER_SUMMARY" to orderSummary,
            "EXTRA_ORDER_NUMBER" to orderNumber
        )
    }

    @Inject
    internal lateinit var moneyFormatter: MoneyFormatter

    @Inject
    internal lateinit var device: DeviceInfo

    @Inject
    internal lateinit var inAppReview: InAppReviewLauncher

    @Inject
    internal lateinit var orderViewBuilderFactory: OrderViewFactory

    @Inject
    internal lateinit var orderViewRenderer: OrderViewCreator

    @Inject
    internal lateinit var orderCompletedUiOrderItemsMapper: OrderCompletedItemMapper

    private val viewModel: OrderCompletedViewModel by viewModels()
    private val binding by lifecycleViewBinding(ExpandingKonfettiBinding::bind)

    /**
     * Accessed from the main thread only, hence no locking. The child in expandingFragmentContainer must
     * be a ModularViewFragment or the cast throws.
     */
    private val modularViewFragment by lazy(LazyThreadSafetyMode.NONE) {
        // The lookup runs once, on first access, and the result is cached. The first access is in
        // setupClickListeners during onViewCreated, so the child must already be in the container
        // by then.
        childFragmentManager.findFragmentById(R.id.expandingFragmentContainer) as ModularViewFragment
    }

    // Fades out the down arrow as the content gets scrolled towards the bottom
    private var scrollChangeListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
        val scrollableRange = binding.scrollView.getScrollableRange()
        // The arrow stays fully opaque until the last third of the scroll range, then fades
        // linearly. For example, with a range of 1000: scrollY 0 gives 3 * 1000 / 1000 = 3, capped
        // to 1. scrollY 800 gives 0.6. scrollY 1000 gives 0. The Int product is divided by a
        // Float, so the division is not truncated.
        val alpha =
            (3 * (scrollableRange - scrollY) / scrollableRange.toFloat()).absoluteValue.coerceAtMost(
                1f
            )
        with(binding.imageView) {
            setAlpha(alpha)
            // The arrow becomes GONE at zero alpha, so at the bottom it can no longer be tapped.
            visibility = if (alpha > 0) View.VISIBLE else GONE_VISIBILITY
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is registered with this fragment as its lifecycle owner, so it is removed
        // when the fragment is destroyed.
        registerBackCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        bindTitle()
        setupClickListeners()
        setupScrollListeners()
        showConfetti()
        requestInAppReview()

        // This runs on the fragment's own scope, not the view's, and waits until STARTED. Results
        // arrive through the inspirations flow that observeViewModel collects.
        lifecycleScope.launchWhenStarted {
            viewModel.refreshInspirations()
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            orderSummary.observe(viewLifecycleOwner) { orderSummary ->
                renderOrderDetails(orderSummary ?: return@observe)
                bindOrderTotals(orderSummary)
            }
            copiedEventLiveData.observe(viewLifecycleOwner) {
                binding.root.makeSnackbarRes(TranslationStrings.copiedToClipboard).show()
            }
            // Both flows are collected in the view lifecycle scope, so collection stops when the
            // view is destroyed and restarts with the next view.
            inspirations
                .onEach { renderInspirationsContent(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            loading
                .onEach { renderInspirationsContentLoading(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun renderInspirationsContent(document: DocumentJson) {
        // An empty document hides the header and container instead of rendering an empty section.
        if (document.json.isNotEmpty()) {
            lifecycleScope.launch {
                modularViewFragment.setComponentsJson(document.json)
                modularViewFragment.setModularViewCallback {
                    // Modular content changes the content height, so the arrow alpha is recomputed
                    // from the current position.
                    scrollChangeListener.dispatchScrollChange(binding.scrollView)
                }
            }
            // Visibility is set right away, before the launched coroutine has applied the JSON.
            setContentVisible(isVisible = true)
        } else {
            setContentVisible(isVisible = false)
        }
    }

    private fun renderInspirationsContentLoading(isLoading: Boolean) {
        // fragmentContainer visibility is also set by setContentVisible, so whichever of the
        // loading and inspirations emissions comes last decides it.
        binding.fragmentContainer.visibility = if (isLoading) GONE_VISIBILITY else View.VISIBLE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else GONE_VISIBILITY
    }

    private fun bindTitle() {
        binding.detailsBinding.titleText.text = viewModel.orderNumberPrefix
    }

    private fun bindOrderTotals(orderSummary: OrderSummary) {
        with(binding.footerBinding) {
            fourthText.text = moneyFormatter.format(orderSummary.prices.totalItemsPrice)
            secondText.text = moneyFormatter.format(orderSummary.prices.transportPrice)
            sixthText.text = moneyFormatter.format(orderSummary.prices.totalPrice)
        }
    }

    /**
     * The builder receives the mapped items, then the customer and comment, then the address (only
     * when the transport is valid), then the transport and payment methods. The resulting
     * components are rendered into linearLayout.
     */
    private fun renderOrderDetails(orderSummary: OrderSummary) {
        orderSummary
            .run {
                orderViewBuilderFactory.createBuilder()
                    .addOrderItems(orderCompletedUiOrderItemsMapper.map(groupedItems))
                    .addCustomer(customer, comment)
                    .also {
                        if (isTransportValid) {
                            it.addAddressIfPresent(transportAddress)
                        }
                    }
                    .addTransportMethod(transportMethod)
                    .addPaymentMethod(paymentMethod)
                    .components
            }
            .let {
                orderViewRenderer.renderInto(
                    binding.linearLayout,
                    components = it
                )
            }
    }

    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClicked()
        }
    }

    private fun setupClickListeners() = with(binding) {
        primaryButton.setOnClickListener { viewModel.goHomeTab() }
        detailsBinding.titleText.setOnClickListener { viewModel.copyOrderNumber() }
        imageView.setOnClickListener { scrollView.scrollToBottom() }
        // The modular fragment's action closes the screen through the view model.
        modularViewFragment.setActionCallback { viewModel.onCloseClicked() }
    }

    private fun setupScrollListeners() {
        // This is a one-shot listener. After the first layout it sets the initial arrow alpha, but
        // only if the content can scroll down. It then removes itself so later layouts do not
        // trigger it.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.scrollView.canScrollVertically(1)) {
                    scrollChangeListener.dispatchScrollChange(binding.scrollView)
                }

                binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        binding.scrollView.setOnScrollChangeListener(scrollChangeListener)

        // Expanding or collapsing changes the scrollable range, so the alpha is recalculated.
        binding.expandingLayout.setOnExpandedChangedListener {
            scrollChangeListener.dispatchScrollChange(binding.scrollView)
        }
    }

    private fun showConfetti() {
        with(device.windowSize) {

            // The emitter spans x from -50 to width + 50 at y -50, just above the top edge and
            // past both sides. Particles fly in any direction from 0 to 359 degrees, stream at 150
            // per second for 1500 ms, and each lives 2000 ms with a fade-out.
            binding.konfettiView.build()
                .addColors(
                    getColor(getThemeResourceId(DimenResources.primaryColor)),
                    getColor(getThemeResourceId(DimenResources.secondaryColor))
                )
                .setDirection(0.0, 359.0)
                .setSpeed(1f, 8f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2 * 1000L)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(6))
                .setPosition(-50f, width + 50f, -50f, -50f)
                .streamFor(150, 1500L)
        }
    }

    /**
     * Passes the current position as both the new and old scroll values. This lets the alpha logic
     * run without an actual scroll.
     */
    private fun NestedScrollView.OnScrollChangeListener.dispatchScrollChange(scrollView: NestedScrollView) {
        onScrollChange(scrollView, scrollView.scrollX, scrollView.scrollY, scrollView.scrollX, scrollView.scrollY)
    }

    private fun requestInAppReview() {
        // This is called on every onViewCreated, so a recreated view requests a review again.
        inAppReview.launch(requireActivity())
    }

    /**
     * The header and container are always shown or hidden together.
     */
    private fun setContentVisible(isVisible: Boolean) = with(binding){
        val visibility = if (isVisible) View.VISIBLE else GONE_VISIBILITY
        headerBinding.root.visibility = visibility
        fragmentContainer.visibility = visibility
    }
}
