package eu.welsalor.mobile.domain.data.ixlera

import eu.welsalor.mobile.domain.data.ixlera.model.PersonalizedContent
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import eu.welsalor.mobile.utils.result.Result

interface PersonalizationRepository {
    /**
     * Takes the Slug that IxleraUserSession.fetchDocumentId returns for the same tab; other
     * Selector kinds are rejected by type.
     */
    suspend fun fetchPersonalization(
        tab: PersonalizationTab,
        documentId: Selector.Slug
    ): Result<PersonalizedContent>
}
