/*
 * Hosts the multi-step order flow and keeps its toolbar in step with the step the view model
 * emits, showing that step's title and progress. On attach it hands itself to the injected
 * navigator, and it releases the navigator on detach. When the argument set through createInstance
 * is true, it asks the navigator for the instant summary screen as soon as it is attached. Back
 * presses go to the view model instead of the activity's default handling. When the navigator
 * reports a finished navigation, the fragment closes the current screen through the cancel use
 * case.
 */
package eu.welsalor.mobile.screens.cart.order

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.R
import eu.welsalor.mobile.databinding.ToolbarProgressBinding
import eu.welsalor.mobile.navigation.common.NavigationCallback
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.usecase.CancelNavigation
import eu.welsalor.mobile.navigation.navigators.internal.OrderNavigator
import eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryActivityResultHandler
import eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragment
import eu.welsalor.mobile.utils.android.fragment.withArguments
import eu.welsalor.mobile.utils.view.common.lifecycleViewBinding
import javax.inject.Inject

@AndroidEntryPoint
internal class OrderFragment :
    Hilt_OrderFragment(R.layout.order_fragment),
    NavigationCallback {

    @Inject
    lateinit var orderNavigator: OrderNavigator

    @Inject
    lateinit var closeCurrentScreen: CancelNavigation

    private val viewModel: OrderViewModel by viewModels()
    /**
     * Observer callbacks are the only readers of this binding, and they run only while the
     * fragment's view exists.
     */
    private val binding by lifecycleViewBinding(ToolbarProgressBinding::bind)

    private fun observeOrderSteps() {
        // The view lifecycle owner removes the observer when the view is destroyed, so a recreated
        // view does not get a second observer.
        viewModel.step.observe(viewLifecycleOwner, ::renderOrderStep)
    }

    private fun renderOrderStep(orderStep: OrderStep) {
        updateTitle(orderStep)
        updateProgressBar(orderStep)
    }

    private fun updateProgressBar(orderStep: OrderStep) {
        // Step indexes are zero-based, so the first steps (index 0) show progress 1 and the
        // summary steps (index 3) show 4.
        binding.progressBar.progress = orderStep.index + 1
        binding.progressBar.isVisible = orderStep.isProgressBarVisible
    }

    private fun updateTitle(orderStep: OrderStep) {
        binding.toolbar.setCenteredTitle(orderStep.titleResId)
    }

    private fun registerBackCallback() {
        // This callback consumes every back press while it is enabled. Passing this fragment as
        // owner enables it only while the fragment is started and removes it when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.goBack()
        }
    }

    override fun onNavigated() {
        closeCurrentScreen.cancelNavigation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The navigator is attached before the navigateTo call below and detached in onDetach
        // before super. It therefore holds this fragment only between attach and detach.
        orderNavigator.attach(fragment = this)
        // A missing flag reads as false. requireArguments throws if the fragment has no arguments
        // bundle, so create instances through createInstance.
        if (requireArguments().getBoolean(ARG_OPEN_SUMMARY_ON_START, false)) {
            orderNavigator.navigateTo(NavigationRequest.Order.InstantOrderSummaryScreen, 0)
        }
        registerBackCallback()
    }

    override fun onDetach() {
        orderNavigator.detach()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeOrderSteps()
    }

    fun findOrderSummaryFragment(): OrderSummaryActivityResultHandler? {
        // Returns the first child that is an OrderSummaryFragment. The safe cast gives null when
        // there is no such child or when that child is not an OrderSummaryActivityResultHandler.
        return childFragmentManager.fragments.find { it is OrderSummaryFragment } as? OrderSummaryActivityResultHandler
    }

    companion object {

        private const val ARG_OPEN_SUMMARY_ON_START = "ARG_OPEN_SUMMARY_ON_START"

        val tag: String = OrderFragment::class.java.name

        fun createInstance(openSummaryOnStart: Boolean = false) =
            OrderFragment().withArguments(ARG_OPEN_SUMMARY_ON_START to openSummaryOnStart)
    }
}
