/*
 * Loads the infobox content once when the view model is created and holds it as state.
 * isInfoboxVisible combines the stored dismissed id, the schedule checked against the injected
 * clock, and the latest visibility request. Dismissing or clicking stores the box's id, so that
 * box stops being visible; clicking also opens its action url. combine emits nothing until each
 * source has emitted, so visibility stays silent until emitVisibility is first called.
 */
package eu.welsalor.mobile.features.infobox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.model.ixlera.InfoboxContent
import eu.welsalor.mobile.domain.usecase.ixlera.GetIxleraInfo
import eu.welsalor.mobile.navigation.domain.usecase.OpenUrl
import eu.welsalor.mobile.tracking.TrackInfoboxClicked
import eu.welsalor.mobile.tracking.TrackInfoboxShown
import eu.welsalor.mobile.utils.result.onSuccess
import eu.welsalor.mobile.utils.string.isNotNullOrBlank
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.threeten.bp.Clock

class InfoboxViewModel internal constructor(
    private val getInfoboxContent: GetIxleraInfo,
    private val openUrl: OpenUrl,
    private val lastDismissedInfoboxIdStore: InfoboxDismissStore,
    private val trackInfoboxOpened: TrackInfoboxClicked,
    private val trackInfoboxClosed: TrackInfoboxShown,
    private val clock: Clock,
) : ViewModel() {
    private val mutableInfobox = MutableStateFlow<InfoboxContent?>(null)
    val infobox: StateFlow<InfoboxContent?> = mutableInfobox.asStateFlow()

    /**
     * With replay of one, a late collector gets the last request. The extra buffer and DROP_OLDEST
     * mean tryEmit never fails, and the newest value wins.
     */
    private val visibilityEvents = MutableSharedFlow<Boolean>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    // Visible only when the infobox was not dismissed, is within its schedule and showing is requested.
    val isInfoboxVisible: Flow<Boolean> = combine(
        lastDismissedInfoboxIdStore
            .getLastDismissedInfoboxId()
            .combine(infobox) { lastId, box ->
                box != null &&
                    box.id != lastId &&
                    isWithinSchedule(box)
            },
        visibilityEvents,
    ) { withinSchedule, visible ->
        visible && withinSchedule
    }

    init {
        viewModelScope.launch {
            getInfoboxContent.fetchIxleraInfo()
                .onSuccess { infobox ->
                    mutableInfobox.value = infobox
                }
        }
    }

    /**
     * Runs the block only for a loaded infobox whose actionUrl passes isNotNullOrBlank; the !! in
     * onInfoboxClicked depends on this check.
     */
    private fun withInfobox(block: (InfoboxContent) -> Unit) {
        infobox.value
            ?.takeIf { (it.actionUrl.isNotNullOrBlank()) }
            ?.let(block)
    }

    /**
     * A missing date leaves that side open, and both bounds are exclusive, so a box whose start
     * equals now is hidden. The time is only read again when the store or the infobox emits.
     */
    private fun isWithinSchedule(infobox: InfoboxContent): Boolean {
        val today = org.threeten.bp.LocalDateTime.now(clock)
        return (infobox.startDate?.isBefore(today) ?: true) &&
            (infobox.endDate?.isAfter(today) ?: true)
    }

    /**
     * Does nothing before content has loaded, but unlike a click it needs no action url.
     */
    fun dismissInfobox() {
        infobox.value?.let { infobox ->
            trackInfoboxClosed.trackInfobox(infobox)
            lastDismissedInfoboxIdStore.saveLastDismissedInfoboxId(infobox.id)
        }
    }

    fun onInfoboxClicked() {
        withInfobox { infobox ->
            trackInfoboxOpened.trackInfoboxClick(infobox)
            lastDismissedInfoboxIdStore.saveLastDismissedInfoboxId(infobox.id)
            openUrl.open(infobox.actionUrl!!)
        }
    }

    fun emitVisibility(shouldShow: Boolean) {
        visibilityEvents.tryEmit(shouldShow)
    }
}
