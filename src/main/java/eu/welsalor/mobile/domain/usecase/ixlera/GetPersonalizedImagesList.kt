/*
 * Fetches personalized banner images for one tab and placement. It looks up a document id for the
 * tab in the user session, fetches that tab's personalization by the id, validates the whole
 * content as banner data for the placement, and returns the images list stored under the placement
 * key.
 */
package eu.welsalor.mobile.domain.usecase.ixlera

import eu.welsalor.mobile.domain.data.ixlera.PersonalizationRepository
import eu.welsalor.mobile.domain.data.ixlera.IxleraUserSession
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizedImagesList
import eu.welsalor.mobile.domain.model.ixlera.personalization.Placement
import eu.welsalor.mobile.domain.usecase.ixlera.internal.ContentType
import eu.welsalor.mobile.domain.usecase.ixlera.internal.PersonalizationDataValidator
import eu.welsalor.mobile.utils.result.getOrNull

/**
 * Returns personalized images lists.
 */
public class GetPersonalizedImagesList internal constructor(
    private val ixleraRemoteConfigurationRepository: IxleraUserSession,
    private val ixleraPersonalizationRepository: PersonalizationRepository,
    private val trackPersonalizationDataErrorIfNeeded: PersonalizationDataValidator,
) {

    public suspend operator fun invoke(tab: PersonalizationTab, placement: Placement): PersonalizedImagesList? {
        // A null document id ends the call with null before any personalization fetch is made.
        val documentId = ixleraRemoteConfigurationRepository.fetchDocumentId(tab) ?: return null
        // getOrNull yields a nullable value, and a null there, a null map or a missing placement
        // key all make the call return null.
        return ixleraPersonalizationRepository.fetchPersonalization(tab, documentId)
            .getOrNull()
            ?.also { personalizedContent ->
                val type = ContentType.Banner
                // Validation sees the full content before the map lookup, so it runs even when the
                // placement has no list; its return value is dropped by also.
                trackPersonalizationDataErrorIfNeeded.validate(personalizedContent, type, placement)
            }?.imagesListsMap?.get(placement)
    }
}
