/*
 * Maps consent responses to read-only consent models with HTML stripped from both texts; a
 * response missing its id, content or short content is dropped rather than failing.
 */
package eu.welsalor.mobile.data.consents.di

import eu.welsalor.mobile.api.enp.model.carts.ConsentResponse
import eu.welsalor.mobile.domain.model.consents.ReadOnlyConsent
import eu.welsalor.mobile.utils.string.stripHtml

internal fun List<ConsentResponse>.toConsentModels(): List<ReadOnlyConsent> = mapNotNull { consentResponse ->
    val consentId = consentResponse.id ?: return@mapNotNull null
    ReadOnlyConsent(
        id = consentId,
        content = consentResponse.content?.stripHtml() ?: return@mapNotNull null,
        shortContent = consentResponse.shortContent?.stripHtml() ?: return@mapNotNull null
    )
}
