/*
 * Finds the personalized categories list for one tab and placement in two steps. The session
 * supplies the tab's document id, and the personalization repository then loads that document. The
 * loaded data is checked by the validator before the placement's entry is taken, and any missing
 * step yields null.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.PersonalizationRepository
import eu.welsalor.mobile.domain.data.ixlera.IxleraUserSession
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedCategoriesList
import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.domain.usecase.ixlera.internal.ContentType
import eu.welsalor.mobile.domain.usecase.ixlera.internal.PersonalizationDataValidator
import eu.welsalor.mobile.utils.result.getOrNull

class GetPersonalizedCategoriesList(
    private val ixleraRemoteConfigurationRepository: IxleraUserSession,
    private val ixleraPersonalizationRepository: PersonalizationRepository,
    private val trackPersonalizationDataErrorIfNeeded: PersonalizationDataValidator,
) {
    suspend fun loadPersonalizedCategories(
        tab: PersonalizationTab,
        placement: Placement,
    ): PersonalizedCategoriesList? {
        // With no document id for the tab there is nothing to load, so the personalization fetch
        // is skipped.
        val documentId = ixleraRemoteConfigurationRepository.fetchDocumentId(tab) ?: return null

        return ixleraPersonalizationRepository
            .fetchPersonalization(tab, documentId)
            .getOrNull()
            ?.also { trackPersonalizationDataErrorIfNeeded.validate(it, ContentType.Categories, placement) }
            ?.categoriesListsMap
            ?.get(placement)
    }
}
