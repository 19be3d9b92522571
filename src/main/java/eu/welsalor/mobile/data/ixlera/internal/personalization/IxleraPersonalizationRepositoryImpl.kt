/*
 * Fetches personalized content for a slug and tab, answering from an in-memory cache when it can.
 * On a miss it calls collectWhileEnabled, then asks the SDK to generate a screen view for the
 * slug. It parses and maps that response into PersonalizedContent and stores the result in the
 * cache for later calls.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization

import com.ixlera.sdk.content.Content
import com.ixlera.sdk.content.model.screenview.ScreenView
import eu.welsalor.mobile.data.ixlera.common.utils.awaitDataApiCall
import eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedContentMapper
import eu.welsalor.mobile.data.ixlera.internal.personalization.mapper.PersonalizedContentParser
import eu.welsalor.mobile.domain.data.ixlera.PersonalizationRepository
import eu.welsalor.mobile.domain.data.ixlera.IxleraInternal
import eu.welsalor.mobile.domain.data.ixlera.model.PersonalizedContent
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.domain.model.ixlera.personalization.PersonalizationTab
import eu.welsalor.mobile.domain.model.ixlera.personalization.ScreenViewData
import eu.welsalor.mobile.domain.model.ixlera.personalization.ScreenViewId
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.onSuccess

internal class IxleraPersonalizationRepositoryImpl(
    private val ixleraInternal: IxleraInternal,
    private val screenViewMapper: PersonalizedContentParser,
    private val personalizedContentMapper: PersonalizedContentMapper,
    private val personalizedContentCache: PersonalizedContentCache,
) : PersonalizationRepository {

    override suspend fun fetchPersonalization(
        tab: PersonalizationTab,
        documentId: Selector.Slug,
    ): Result<PersonalizedContent> {
        // The cache is keyed only by slug. A later call for the same slug with a different tab
        // gets content whose ScreenViewData still holds the first call's tab.
        val cachedContent: PersonalizedContent? = personalizedContentCache.getContent(documentId)
        if (cachedContent != null) {
            // A hit returns before collectWhileEnabled and the SDK request, so neither runs again
            // for a slug that is already cached.
            return Result(cachedContent)
        }

        ixleraInternal.collectWhileEnabled()

        val result = fetchPersonalizedContent(tab, documentId)

        return result
    }

    private suspend fun fetchPersonalizedContent(
        tab: PersonalizationTab,
        documentId: Selector.Slug
    ): Result<PersonalizedContent> {
        val screenViewResult: Result<ScreenView> =
            awaitDataApiCall(Content.generateScreenView(documentId.value), "generateScreenView")

        return screenViewResult
            .mapCatching {
                // The screen view id is captured here so it can travel with the parsed entity into
                // ScreenViewData in the next step.
                val screenViewId = ScreenViewId(it.id)
                val dataEntity = screenViewMapper.parseResponse(it)
                screenViewId to dataEntity
            }
            .mapCatching { (screenViewId, dataEntity) ->
                personalizedContentMapper.map(dataEntity, ScreenViewData(screenViewId, tab))
            }
            .onSuccess {
                // Storing here lets later fetchPersonalization calls for this slug return without
                // another screen view request.
                personalizedContentCache.putContent(documentId, it)
            }
    }
}
