/*
 * Callable that forwards a privacy policy click to the view model's onPrivacyPolicyClicked
 * handler.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

internal class PrivacyPolicyFunction(
    private val viewModel: CustomerDataFormViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onPrivacyPolicyClicked()
    }
}
