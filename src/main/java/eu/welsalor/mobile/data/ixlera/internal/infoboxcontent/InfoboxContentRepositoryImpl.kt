package eu.welsalor.mobile.data.ixlera.internal.infoboxcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.domain.data.ixlera.IxleraDocumentSource
import eu.welsalor.mobile.domain.data.ixlera.IxleraSettingsSource
import eu.welsalor.mobile.domain.model.ixlera.InfoboxContent
import eu.welsalor.mobile.domain.model.ixlera.Selector
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.mapCatching
import org.threeten.bp.Clock
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Reads the "infobox" document and picks one entry to show; "today" always comes from the injected
 * clock.
 */
internal class InfoboxContentRepositoryImpl(
    private val clock: Clock,
    private val documentRepository: IxleraDocumentSource,
    private val lastShownInfoboxIdCache: LastShownInfoboxIdCache,
    moshi: Moshi,
) : IxleraSettingsSource {

    private val infoboxResponseAdapter: JsonAdapter<InfoboxResponse> =
        moshi.adapter(InfoboxResponse::class.java)

    // Filter out expired items (endDate before today) and not yet started items (startDate after today)
    private fun List<InfoboxContent>.filterVisible(): List<InfoboxContent> =
        this
            .filterNot { it.isStarted() && it.endDate != null }
            .filterNot { it.isNotEnded() && it.startDate != null }

    // Given a list of InfoboxContent items, return the one we SHOULD show:
    // - Sort by startDate, then endDate, then id (all ascending)
    // - Pick the first item whose id is at least lastShownInfoboxId
    // - If no id was recorded yet, pick the first item and record its id as the last shown
    private fun List<InfoboxContent>.selectInfobox(): InfoboxContent? =
        sortedWith(
            compareBy<InfoboxContent> { it.startDate }
                .thenBy { it.endDate }
                .thenBy { it.id }
            )
            .pickCurrent()

    /**
     * The cached id is recorded only when none exists, so once set it is never moved forward here.
     */
    private fun List<InfoboxContent>.pickCurrent(): InfoboxContent? {
        val lastShownId = lastShownInfoboxIdCache.lastShownId
        if(lastShownId != null) {
            // Walks in date order, not id order: with lastShownId 5 and sorted ids [3, 7, 5], this
            // returns 7. Returns null when every id is below lastShownId.
            return this.firstOrNull { it.hasIdAtLeast(lastShownId) }
        } else {
            return this.firstOrNull()
                ?.also { infoboxContent ->
                    lastShownInfoboxIdCache.save(infoboxContent.id)
                }
        }
    }

    private fun InfoboxContent.hasIdAtLeast(currentInfoboxId: Long): Boolean = id >= currentInfoboxId
    /**
     * True when endDate is null or before today; filterVisible adds the non-null check so only a
     * past end date drops an item.
     */
    private fun InfoboxContent.isStarted(): Boolean = endDate?.isBefore(LocalDate.now(clock).atStartOfDay()) != false
    /**
     * True when startDate is null or after today; paired with the non-null check, only a future
     * start date drops an item.
     */
    private fun InfoboxContent.isNotEnded(): Boolean = startDate?.isAfter(LocalDateTime.now(clock)) != false

    override suspend fun fetchSettings(): Result<InfoboxContent> {
        // When nothing remains after filtering, the !! below throws inside mapCatching.
        return documentRepository.fetchDocument(Selector.Slug("infobox"))
            .mapCatching { document -> infoboxResponseAdapter.fromJson(document.json) }
            .map { response -> response?.toInfoboxList() ?: emptyList() }
            .mapCatching { infoboxes -> infoboxes.filterVisible().selectInfobox()!! }
    }
}
