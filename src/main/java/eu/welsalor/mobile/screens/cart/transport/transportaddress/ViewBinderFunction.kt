package eu.welsalor.mobile.screens.cart.transport.transportaddress

import android.view.View
import eu.welsalor.mobile.databinding.CustomerDataFormFragmentBinding

/**
 * Binds an already inflated view; it inflates nothing itself.
 */
object ViewBinderFunction : (View) -> CustomerDataFormFragmentBinding {
    override fun invoke(view: View): CustomerDataFormFragmentBinding {
        return CustomerDataFormFragmentBinding.bind(view)
    }
}
