/*
 * Collects the ids of the checkable consents; duplicate ids collapse into one entry.
 */
package eu.welsalor.mobile.domain.model.consents

public fun Consents.checkableConsentIds(): Set<Int> = checkableConsents.map { it.id }.toSet()
