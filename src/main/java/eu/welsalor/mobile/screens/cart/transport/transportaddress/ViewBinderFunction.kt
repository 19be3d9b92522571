/*
 * Stateless singleton function that binds an already inflated view to a LoadingListBinding through
 * the generated bind method.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import android.view.View
import eu.welsalor.mobile.databinding.LoadingListBinding

object ViewBinderFunction : (View) -> LoadingListBinding {
    override fun invoke(view: View): LoadingListBinding {
        return LoadingListBinding.bind(view)
    }
}
