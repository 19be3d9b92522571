/*
 * Tracks section validity flags, all false at start, and folds them with ValidationFlags into one
 * overall result.
 */
package eu.welsalor.mobile.ui.view.common.userdetails

internal class FormValidationState {
    private var nameValid = false
    private var contactValid = false
    private var companyValid = false
    val flags = ValidationFlags()

    /**
     * Needs all three setters called with true.
     */
    val isAllValid: Boolean get() =
        nameValid &&
            contactValid &&
            companyValid &&
            flags.isComplete()

    fun setContactValid(value: Boolean) { contactValid = value }

    fun setCompanyValid(value: Boolean) { companyValid = value }

    fun setNameValid(value: Boolean) { nameValid = value }
}
