/*
 * Keeps a working list of the checkable consents and reports through two callbacks: validity after
 * each load or change, and the whole check list after each toggle of a known id.
 */
package eu.welsalor.mobile.features.consents.view

class ConsentChecksHolder(
    private val onConsentsValid: (Boolean) -> Unit,
    private val onConsentsCheckStateChanged: (List<ConsentItem.Checkable>) -> Unit
) {
    private val consentChecks = mutableListOf<ConsentItem.Checkable>()

    private fun areAllRequiredChecked(consentsChecks: List<ConsentItem.Checkable>): Boolean {
        // True when every required item is checked; optional items never block, and an empty list
        // counts as valid.
        return consentsChecks.all {
            !it.isRequired || it.isChecked
        }
    }

    private fun updateConsent(consentId: Int, isChecked: Boolean) {
        // An unknown id returns here, so neither callback fires.
        val check = consentChecks.find { it.id == consentId } ?: return

        val index = consentChecks.indexOf(check)
        // The item is immutable, so it is swapped for a copy with the new state at the same
        // position.
        consentChecks[index] = check.copy(isChecked = isChecked)

        notifyCheckStateChanged(consentChecks)
        notifyValidity(consentChecks)
    }

    private fun notifyCheckStateChanged(clubConsentsChecks: List<ConsentItem.Checkable>) {
        onConsentsCheckStateChanged(clubConsentsChecks)
    }

    private fun notifyValidity(consentsChecks: List<ConsentItem.Checkable>) {
        onConsentsValid(areAllRequiredChecked(consentsChecks))
    }

    fun setConsentChecked(consentId: Int, isChecked: Boolean) {
        updateConsent(consentId, isChecked)
    }

    fun setConsents(consents: List<ConsentItem>) {
        consentChecks.clear()
        // Clauses and other non-checkable items are dropped, and a load reports validity only, not
        // the check list.
        consentChecks += consents.filterIsInstance<ConsentItem.Checkable>()

        notifyValidity(consentChecks)
    }
}
