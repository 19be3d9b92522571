/*
 * Splits single-step registration consents into club and registration lists; the registration
 * clause may be null.
 */
package eu.welsalor.mobile.domain.model.consents

public data class SingleStepRegistrationConsents(
    val clubCheckableConsents: List<CheckableConsent>,
    val registrationCheckableConsents: List<CheckableConsent>,
    val registrationClause: String?,
)
