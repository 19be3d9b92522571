/*
 * Display data for one store: name, address and a weekday-to-hours table with one highlighted day,
 * while city and phone number stay private.
 */
package eu.welsalor.mobile.features.storemaplocation.internal

import eu.welsalor.mobile.domain.model.address.City
import org.threeten.bp.DayOfWeek

internal data class StoreDetails(
    private val city: City,
    val name: String,
    val address: String,
    private val phoneNumber: String?,
    val workingHoursDetails: WorkingHoursDetails,
) {

    data class WorkingHoursDetails(
        val dayOfWeekWorkingHours: Map<DayOfWeek, WorkingHours>,
        val highlightedDayOfWeek: DayOfWeek,
    )
}
