/*
 * Hosts the change-payment Compose screen in a Hilt-injected fragment and turns its view model's
 * events into a fragment result followed by back navigation. The view model's resultFlow is
 * collected only while the view is resumed. A BackWithResult event stores its changed flag under
 * the "changePayment" key, as the boolean "paymentChanged", and then calls navigateBack. Any other
 * event type is ignored.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBack
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderChangePaymentFragment : Hilt_OrderChangePaymentFragment() {

    @Inject
    lateinit var navigateOrderScreenBack: NavigateBack

    private val viewModel: OrderChangePaymentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView { OrderChangePaymentScreen() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers start here because viewLifecycleOwner is only valid once the view exists.
        initObservers()
    }

    private fun initObservers() {
        val navigationFlow = viewModel.resultFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled whenever the view drops below RESUMED and restarted on each
            // resume, so no result is set and no navigation happens while the screen is paused.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                navigationFlow.collect { handleNavigation(it) }
            }
        }
    }

    private fun handleNavigation(navigation: OrderChangePaymentViewModel.Event) {
        if (navigation is OrderChangePaymentViewModel.Event.BackWithResult) {
            navigation.changed.let { paymentChanged ->
                setFragmentResult(
                    "changePayment",
                    bundleOf("paymentChanged" to paymentChanged),
                )
            }
            // The result is set before navigating back so that it is already stored when the
            // previous screen is shown again.
            navigateOrderScreenBack.navigateBack()
        }
    }

    companion object {
        private val TAG = OrderChangePaymentFragment::class.java.name

        fun getTag(): String = TAG
        fun createInstance(): OrderChangePaymentFragment = OrderChangePaymentFragment()
    }
}
