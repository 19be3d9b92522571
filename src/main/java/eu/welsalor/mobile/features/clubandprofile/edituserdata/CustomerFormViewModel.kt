/*
 * Keeps one validity flag for a customer form. Each setter changes one field's flag on a shared
 * FormValidityState, then pushes the state's isValid into a LiveData for observers.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserdata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eu.welsalor.mobile.config.api.CartFeatureSet

class CustomerFormViewModel(
    private val config: CartFeatureSet,
) : ViewModel() {
    private val validityLive = MutableLiveData<Boolean>()

    private val validity: LiveData<Boolean> = validityLive

    private val form = FormValidityState()

    /**
     * The change runs on form before publishing, so observers always receive the value computed
     * after the update.
     */
    private fun onCustomerForm(block: FormValidityState.() -> Unit) {
        form.block()
        publishValidity()
    }

    private fun publishValidity() {
        val isValid = form.isValid

        validityLive.value = isValid
    }

    fun isFeatureEnabled() = config.isLoyaltyEnabled

    /**
     * This reads form directly. It returns a value even before any setter has published, while
     * getValidityLive holds nothing until then.
     */
    fun isFormValid(): Boolean = form.isValid

    fun getValidityLive(): LiveData<Boolean> = validity

    fun setFieldOneValid(isValid: Boolean) {
        onCustomerForm { setContactValid(isValid) }
    }

    fun setFieldTwoValid(isValid: Boolean) {
        onCustomerForm { setNameValid(isValid) }
    }
}
