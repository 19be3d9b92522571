/*
 * Builds Consents from a club consents response. The consents go through toCheckableConsents, and
 * each clause has its newlines turned into br tags before its HTML is stripped; a null clause list
 * becomes empty.
 */
package eu.welsalor.mobile.data.consents

import eu.welsalor.mobile.api.mdm.model.club.v1.ClubConsentsResponse
import eu.welsalor.mobile.domain.model.consents.Consents
import eu.welsalor.mobile.utils.string.newlinesToBr
import eu.welsalor.mobile.utils.string.stripHtml

private fun List<String>?.sanitizeStrings(): List<String> =
    this?.map { clause -> clause.newlinesToBr().stripHtml() } ?: emptyList()

fun ClubConsentsResponse.toConsents(): Consents = Consents(
    checkableConsents = this.consents.toCheckableConsents(),
    clauses = clauses.sanitizeStrings()
)
