/*
 * Hosts the change-delivery screen as a Hilt-injected fragment whose whole view is a Compose view
 * that renders orderChangeDeliveryRoute. Callers obtain new instances through createInstance.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changedelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.ui.design.compose.utils.composeView

@AndroidEntryPoint
class OrderChangeDeliveryFragment : Hilt_OrderChangeDeliveryFragment() {

    companion object {
        /**
         * Holds the fully qualified class name, so every instance shares one stable tag.
         */
        val TAG: String = OrderChangeDeliveryFragment::class.java.name

        fun createInstance() = OrderChangeDeliveryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        orderChangeDeliveryRoute()
    }
}
