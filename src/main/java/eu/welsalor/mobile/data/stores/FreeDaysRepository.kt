/*
 * Fetches free dates from the stores API for a date range and sends both bounds as ISO date
 * strings. A failed call is logged and treated as an empty list, so callers cannot tell an error
 * from having no free days. Entries for which parseDate gives null are dropped.
 */
package eu.welsalor.mobile.data.stores

import eu.welsalor.mobile.api.enp.model.stores.FreeDaysQuery
import eu.welsalor.mobile.api.enp.stores.StoresApi
import eu.welsalor.mobile.utils.datetime.toIsoString
import eu.welsalor.mobile.utils.datetime.isoDatePattern
import eu.welsalor.mobile.utils.datetime.parseDate
import org.threeten.bp.LocalDate
import eu.welsalor.mobile.utils.result.getOrElse
import eu.welsalor.mobile.utils.result.onFailure
import timber.log.Timber

internal class FreeDaysRepository(
    private val service: StoresApi,
) {

    suspend fun getFreeDays(from: LocalDate, to: LocalDate): List<LocalDate> {
        val fromTo = from.toQuery(to)
        return service.getFreeDays(fromTo)
            .onFailure { Timber.w("Cannot fetch free days list. Ignoring error.") }
            .getOrElse { emptyList() }
            .mapNotNull { freeDay -> isoDatePattern.parseDate(freeDay.date) }
    }

    /**
     * The receiver is the start of the range and the argument is its end.
     */
    private fun LocalDate.toQuery(to: LocalDate): FreeDaysQuery {
        val startDate = toIsoString()
        val endDate = to.toIsoString()
        return FreeDaysQuery(startDate, endDate)
    }
}
