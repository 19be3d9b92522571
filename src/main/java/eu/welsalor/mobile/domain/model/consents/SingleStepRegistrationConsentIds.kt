/*
 * Builds separate id sets from the club and registration lists, so an id in both lists appears in
 * each set.
 */
package eu.welsalor.mobile.domain.model.consents

public fun SingleStepRegistrationConsents.clubConsentIds(): Set<Int> = clubCheckableConsents.map { it.id }.toSet()

public fun SingleStepRegistrationConsents.registrationConsentIds(): Set<Int> = registrationCheckableConsents.map { it.id }.toSet()
