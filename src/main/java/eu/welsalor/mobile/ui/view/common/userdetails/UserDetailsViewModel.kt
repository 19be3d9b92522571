/*
 * Collects validity reports from the user details sub-forms into one FormValidationState and
 * republishes its combined isAllValid through the validity LiveData. Every callback changes the
 * state and then publishes, so observers get a value after each report, even when it is unchanged.
 */
package eu.welsalor.mobile.ui.view.common.userdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class UserDetailsViewModel : ViewModel() {
    private val mutableValidity = MutableLiveData<Boolean>()
    val validity: LiveData<Boolean> = mutableValidity

    private val form = FormValidationState()
    val isAddressValid: Boolean get() = form.flags.isValid
    /**
     * Reads the state directly, so it is current before any observer has received a validity
     * value.
     */
    val isFormValid: Boolean get() = form.isAllValid

    /**
     * Setting the LiveData value must happen on the main thread, so every callback has to be
     * called from it.
     */
    private fun updateForm(block: FormValidationState.() -> Unit) {
        form.block()
        publishValidity()
    }
    private fun publishValidity() { mutableValidity.value = form.isAllValid }

    // The state's companyValid holds the address form; flags hold the company form (valid: shown, touched: filled in).
    fun onContactFormValidated(isValid: Boolean) = updateForm { setContactValid(isValid) }

    fun onCompanyFormValidated(isValid: Boolean) { updateForm { flags.setTouched(isValid) } }

    fun setVisible(isVisible: Boolean) { updateForm { flags.setValid(isVisible) } }

    fun onAddressFormValidated(isValid: Boolean) { updateForm { setCompanyValid(isValid) } }

    fun onNamesFormValidated(isValid: Boolean) { updateForm { setNameValid(isValid) } }
}
