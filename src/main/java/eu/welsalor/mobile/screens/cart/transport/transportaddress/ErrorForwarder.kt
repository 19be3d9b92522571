/*
 * Reacts to any Throwable by asking the fragment's view model to navigate back.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

internal class ErrorForwarder(
    private val fragment: CustomerDataFormFragment,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {

        fragment.viewModelOf().navigateBack()
    }
}
