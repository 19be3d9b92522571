/*
 * Turns club consent responses into CheckableConsent items, treating a null list as empty and
 * skipping entries that lack an id or content.
 */
package eu.welsalor.mobile.data.consents

import eu.welsalor.mobile.api.mdm.model.club.v1.ClubConsentsResponse
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.consents.CheckableConsent
import eu.welsalor.mobile.utils.string.newlinesToBr

/**
 * A missing required flag counts as not required, and newlines in the content are converted with
 * newlinesToBr.
 */
fun List<ClubConsentsResponse.Consent>?.toCheckableConsents(): List<CheckableConsent> =
    this?.filter { consent ->
        if (consent.id == null || consent.content == null) {
            false
        } else {
            true
        }
    }?.map { consent ->
        CheckableConsent(
            id = consent.id?.toInt()
                ?: throw ApiParseException("Consent must contain an id"),
            consent = consent.content?.newlinesToBr()
                ?: throw ApiParseException("Consent must contain a content"),
            isRequired = consent.required ?: false
        )
    } ?: emptyList()
