/*
 * Keeps two flags that both start false and reports the form valid only after each has been set
 * true.
 */
package eu.welsalor.mobile.features.clubandprofile.edituserdata

internal class FormValidityState {
    private var nameValid = false
    private var contactValid = false

    val isValid: Boolean
        get() = nameValid && contactValid

    fun setNameValid(valid: Boolean) {
        this.nameValid = valid
    }

    fun setContactValid(valid: Boolean) {
        this.contactValid = valid
    }
}
