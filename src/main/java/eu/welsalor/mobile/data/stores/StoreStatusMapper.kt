package eu.welsalor.mobile.data.stores

import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.model.store.StoreItem
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime

/**
 * Attaches an open status to each store. The time is read from the clock once, so every store in a
 * single call is judged against the same moment.
 */
class StoreStatusMapper(private val clock: Clock) {

    fun toStoreStatuses(stores: List<Store>, isNextWeekFirstDayFree: Boolean):List<StoreItem> {

        val now = LocalDateTime.now(clock)
        return stores.map {
            val openStatus = it.workingHours.buildOpeningHours(now, isNextWeekFirstDayFree)
            StoreItem(
                store = it,
                openStatus = openStatus
            )
        }
    }
}
