/*
 * Maps a point-of-sale entity to a Store, filling missing text with empty strings and missing
 * coordinates with NaN. Its opening hours become WorkHours, minus the given free days. A missing
 * id or a malformed opening-hour entry makes the mapping throw ApiParseException.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.common.OpenHourEntity
import eu.welsalor.mobile.api.enp.model.common.PosEntity
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.store.Store
import eu.welsalor.mobile.domain.model.store.WorkHours
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime

/**
 * Any parse failure, for example "25:00", gives null, which toWorkHours turns into an
 * ApiParseException.
 */
private fun String.parseHour(): LocalTime? = runCatching { LocalTime.parse(this) }.getOrNull()

// week_day 0 is Sunday, 1..6 are Monday..Saturday
private fun Int.toDayOfWeek(): DayOfWeek? = if (this in 0 until 7) {
    // Shifts Sunday-first numbering onto the Monday-first enum: 0 gives (0+6)%7=6, SUNDAY, and 3
    // gives 2, WEDNESDAY.
    DayOfWeek.values()[(this + 6) % 7]
} else {
    null
}

fun PosEntity.toStore(freeDays: Set<DayOfWeek>) = Store(
    id = id?.toInt() ?: throw ApiParseException("id == null"),
    name = name ?: "",
    city = City(city ?: ""),
    street = street ?: "",
    houseNumber = houseNumber ?: "",
    postcode = PostCode(postcode ?: ""),
    phoneNumber = phone,
    latitude = latitude ?: Float.NaN,
    longitude = longitude ?: Float.NaN,
    workingHours = openHours.toWorkHoursList(freeDays),
    isEsizemeAvailable = isEsizemeAvailable ?: false,
)

/**
 * Every entry is mapped before free days are filtered, so an invalid entry on a free day still
 * throws; null hours give an empty list.
 */
private fun List<OpenHourEntity>?.toWorkHoursList(freeDays: Set<DayOfWeek>) = (this?.map { it.toWorkHours() } ?: emptyList())
    .filter { it.dayOfWeek !in freeDays }

private fun OpenHourEntity.toWorkHours() = WorkHours(
    dayOfWeek = weekDay?.toDayOfWeek() ?: throw ApiParseException("week_day was null or invalid: $weekDay"),
    openHours = openHour?.parseHour() ?: throw ApiParseException("open_hour was null or invalid: $openHour"),
    closeHours = closeHour?.parseHour() ?: throw ApiParseException("close_hour was null or invalid: $closeHour"),
)
