/*
 * Checks whether any required consent in a list is left unchecked.
 */
package eu.welsalor.mobile.domain.usecase.consents

import eu.welsalor.mobile.domain.model.consents.CheckableConsent

class RequiredConsentsValidator {

    /**
     * An empty list yields true, and a single required, unchecked consent makes it false.
     */
    fun areRequiredConsentsChecked(checkableConsents: List<CheckableConsent>): Boolean = checkableConsents.all {
        !it.isRequired || it.isChecked
    }
}
