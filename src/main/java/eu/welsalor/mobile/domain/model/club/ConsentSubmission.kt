/*
 * Two consent payloads: V1 sends the ticked consent ids with a birth date, and V2 sends consent
 * ids with email and phone.
 */
package eu.welsalor.mobile.domain.model.club

import eu.welsalor.mobile.domain.model.phone.PhoneNumber
import org.threeten.bp.LocalDate

sealed interface ConsentSubmission {
    data class ConsentV1(
        val checkedConsentIds: Set<Int>,
        val birthDate: LocalDate,
    ) : ConsentSubmission

    data class ConsentV2(
        val consentIds: Set<Int>,
        val email: String,
        val phoneNumber: PhoneNumber,
    ) : ConsentSubmission
}
