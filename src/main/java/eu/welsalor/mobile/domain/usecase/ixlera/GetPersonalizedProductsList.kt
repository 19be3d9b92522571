/*
 * Fetches personalized product lists the same way as the banner use case, with the content
 * validated as ContentType.ProductList. A document id from the user session for the tab leads to a
 * personalization fetch, and the product list keyed by the placement is returned.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.PersonalizationRepository
import eu.welsalor.mobile.domain.data.ixlera.IxleraUserSession
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedProductsList
import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.domain.usecase.ixlera.internal.ContentType
import eu.welsalor.mobile.domain.usecase.ixlera.internal.PersonalizationDataValidator
import eu.welsalor.mobile.utils.result.getOrNull

/**
 * Returns personalization products lists.
 */
public class GetPersonalizedProductsList internal constructor(
    private val ixleraRemoteConfigurationRepository: IxleraUserSession,
    private val ixleraPersonalizationRepository: PersonalizationRepository,
    private val trackPersonalizationDataErrorIfNeeded: PersonalizationDataValidator,
) {

    public suspend operator fun invoke(tab: PersonalizationTab, placement: Placement): PersonalizedProductsList? {
        // Without a document id for the tab, the call returns null and the personalization
        // repository is not called.
        val documentId = ixleraRemoteConfigurationRepository.fetchDocumentId(tab) ?: return null
        return ixleraPersonalizationRepository.fetchPersonalization(tab, documentId)
            .getOrNull()
            ?.also { personalizedContent ->
                val type = ContentType.ProductList
                // The check runs on every fetched content before productsListsMap is read, so it
                // runs even when that map is null or lacks the placement.
                trackPersonalizationDataErrorIfNeeded.validate(personalizedContent, type, placement)
            }?.productsListsMap?.get(placement)
    }
}
