/*
 * Hosts the web payment method chooser by returning a Compose view that renders WebPaymentRoute.
 * The order payment details and the list of web payment methods travel to the screen only through
 * the fragment arguments set in newInstance.
 */
package eu.welsalor.mobile.features.payu.presentation.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.WebPaymentMethod
import eu.welsalor.mobile.ui.design.compose.utils.composeView
import eu.welsalor.mobile.utils.android.fragment.withArguments

@AndroidEntryPoint
public class WebPaymentChooserFragment : Hilt_WebPaymentChooserFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        WebPaymentRoute()
    }

    internal companion object {

        val TAG: String = WebPaymentChooserFragment::class.java.name

        fun newInstance(
            paymentDetails: OrderPaymentDetails,
            webPaymentMethods: List<WebPaymentMethod>
        ): WebPaymentChooserFragment {
            // These argument keys must match the ones WebPaymentChooserViewModel reads from its
            // SavedStateHandle, or its requireNotNull checks fail when it is created.
            return WebPaymentChooserFragment().withArguments(
                "EXTRA_PAYMENT_DETAILS" to paymentDetails,
                "EXTRA_WEB_PAYMENT_METHODS" to webPaymentMethods
            )
        }
    }
}
