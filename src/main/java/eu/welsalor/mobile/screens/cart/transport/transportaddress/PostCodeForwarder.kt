/*
 * Callback that forwards a PostCode to the fragment's view model, which opens the add-address
 * screen with it.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import eu.welsalor.mobile.domain.model.address.PostCode

internal class PostCodeForwarder(
    private val fragment: CustomerDataFormFragment,
) : (PostCode) -> Unit {

    override fun invoke(postCode: PostCode) {

        fragment.viewModelOf().openAddAddressScreen(postCode)
    }
}
