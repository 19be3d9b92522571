/*
 * Callback that passes a SelectableSavedTransportAddress to onAddressSelected on the fragment's
 * view model.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

internal class ViewModelForwarder(
    private val fragment: CustomerDataFormFragment,
) : (SelectableSavedTransportAddress) -> Unit {

    override fun invoke(address: SelectableSavedTransportAddress) {

        fragment.viewModelOf().onAddressSelected(address)
    }
}
