/*
 * Adapts a Boolean callback to the view model, forwarding each value to updateSaveButton on the
 * instance fixed at construction.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

internal class UpdateSaveButtonAdapter(inst: EditCustomerAddressViewModel) : (Boolean) -> Unit {
    private val mReceiver: EditCustomerAddressViewModel

    init {
        mReceiver = inst
    }

    override fun invoke(bool: Boolean) {
        mReceiver.updateSaveButton(bool)
    }
}
