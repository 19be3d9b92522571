/*
 * Converts API pickup-point entities (DHL parcel shops, parcel lockers and point-of-sale stores)
 * into domain models. Each top-level converter reads the required fields in a fixed order and
 * throws ApiParseException at the first one that is null or blank. It then catches that exception
 * itself, logs a debug message and returns null, so one bad entity yields null rather than an
 * exception. Opening hours go through toWorkHoursList and toWorkHours: a bad day index aborts the
 * whole entity, while bad times only mark that day Closed.
 */
package eu.welsalor.mobile.data.pickuppoint.internal

import eu.welsalor.mobile.api.enp.model.common.OpenHourEntity
import eu.welsalor.mobile.api.enp.model.common.PosEntity
import eu.welsalor.mobile.api.enp.model.dhl.DhlParcelShopEntity
import eu.welsalor.mobile.api.enp.model.parcel.OpeningHours
import eu.welsalor.mobile.api.enp.model.parcel.ParcelLockerEntity
import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.pickuppoint.DhlParcelShop
import eu.welsalor.mobile.domain.model.pickuppoint.ParcelLocker
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPointAddress
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPointWorkHours
import eu.welsalor.mobile.domain.model.pickuppoint.PickupStore
import eu.welsalor.mobile.logging.TitledException
import eu.welsalor.mobile.utils.string.isNotNullOrBlank
import eu.welsalor.mobile.utils.string.removeDiacritics
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import timber.log.Timber

/**
 * Any failure in LocalTime.parse gives null instead of throwing, for example a missing value or an
 * out-of-range hour such as "25:00"; callers turn that null into ApiParseException.
 */
private fun String.parseLocalTime(): LocalTime? {
    return try {
        LocalTime.parse(this)
    } catch (e: Throwable) {
        null
    }
}

/**
 * Converts a day index where 0 is Sunday to a [DayOfWeek]; returns null outside 0..6.
 */
private fun Int.toDayOfWeek(): DayOfWeek? {
    val index = this
    if (index !in 0..6) return null
    // DayOfWeek.values() starts at MONDAY, so the index is shifted by six: 0 (Sunday) gives
    // (0+6)%7 = 6, which is SUNDAY; 1 gives 0, which is MONDAY; 6 gives 5, which is SATURDAY.
    return DayOfWeek.values()[(index + 6) % 7]
}

/**
 * The sap code becomes the shop id, and all address parts, the name and both coordinates are
 * required.
 */
internal fun DhlParcelShopEntity.toDhlParcelShop(): DhlParcelShop? {
    return try {

        // Copying the property into a local gives a stable value, so the compiler can smart-cast
        // it to non-null after the blank check.
        val sapCode = sapCode

        if (sapCode.isNullOrBlank()) throw ApiParseException("sap_code is null or blank")

        val address = address ?: throw ApiParseException("address == null")

        val addressStreet = address.street
        if (addressStreet.isNullOrBlank()) throw ApiParseException("address.street is null or blank")

        val addressPostCode = address.postCode
        if (addressPostCode.isNullOrBlank()) throw ApiParseException("address.post_code is null or blank")

        val addressCity = address.city
        if (addressCity.isNullOrBlank()) throw ApiParseException("address.city is null or blank")

        val addressHouseNumber = address.houseNumber
        if (addressHouseNumber.isNullOrBlank()) throw ApiParseException("address.houseNumber is null or blank")

        val name = name
        if (name.isNullOrBlank()) throw ApiParseException("name is null or blank")
        val latitude = latitude ?: throw ApiParseException("latitude == null")
        val longitude = longitude ?: throw ApiParseException("longitude == null")
        val location = MapCoordinates(latitude.toDouble(), longitude.toDouble())
        // strippedContent joins the sap code, name, city, street and post code with spaces before
        // diacritics are removed. If openHours is null, workHours is an empty list, but a day
        // index outside 0..6 throws here and makes the whole shop null.
        DhlParcelShop(
                id = sapCode,
                coordinates = location,
                address = PickupPointAddress(
                        houseNumber = addressHouseNumber,
                        street = addressStreet,
                        postCode = PostCode(addressPostCode),
                        city = City(addressCity)
                ),
                null,
                strippedContent = listOf(sapCode, name, addressCity, addressStreet, addressPostCode).joinToString(" ").removeDiacritics(),
                workHours = openHours.toWorkHoursList(),
                displayName = name
        )
    } catch (e: ApiParseException) {
        // Every ApiParseException from the checks above, including those from the work-hours
        // mapping, ends here.
        Timber.d(TitledException("Failed to parse DHL parcel shop"))
        null
    }
}

/**
 * The id, street, post code, town and both coordinates are required, while the house number and
 * description are optional.
 */
internal fun ParcelLockerEntity.toParcelLocker(): ParcelLocker? {
    return try {
        val id = id
        if (id.isNullOrBlank()) throw ApiParseException("id is null or blank")
        val street = street
        if (street.isNullOrBlank()) throw ApiParseException("street is null or blank")
        val postCode = postCode
        if (postCode.isNullOrBlank()) throw ApiParseException("post_code is null or blank")
        val town = town
        if (town.isNullOrBlank()) throw ApiParseException("town is null or blank")
        val lat = latitude ?: throw ApiParseException("latitude == null")
        val lng = longitude ?: throw ApiParseException("longitude == null")
        // A blank house number or description is stored as null rather than as an empty string.
        // strippedContent leaves both of them out.
        ParcelLocker(
            id = id,
            coordinates = MapCoordinates(latitude = lat.toDouble(), longitude = lng.toDouble()),
            address = PickupPointAddress(
                houseNumber = number?.takeIf { !it.isNullOrBlank() },
                street = street,
                postCode = PostCode(postCode),
                city = City(town)
            ),
            null,
            openHours = openingHours.toOpenHours(),
            description = description.takeIf { !it.isNullOrBlank() },
            strippedContent = listOf(id, town, street, postCode).joinToString(" ").removeDiacritics()
        )
    } catch (
        e: ApiParseException
    ) {
        Timber.d(TitledException("Failed to parse parcel locker"))
        null
    }
}

/**
 * Unlike the street, postcode and city only have to be non-null, so blank values pass through.
 */
internal fun PosEntity.toPickupStore(): PickupStore? {
    return try {
        // The id is turned into text with toString, whatever its type, so that it matches the
        // String ids of the other pickup points.
        val id = (id ?: throw ApiParseException("id is null")).toString()
        val street = this@toPickupStore.street
        if (street.isNullOrBlank()) throw ApiParseException("street is null or blank")
        val postCode = postcode ?: throw ApiParseException("post_code == null")
        val city = city ?: throw ApiParseException("city == null")
        val lat = latitude ?: throw ApiParseException("latitude == null")
        val lng = longitude ?: throw ApiParseException("longitude == null")
        // A null name becomes "" in the model. strippedContent drops null or blank parts before
        // joining, so listOf("12", null, "Brno", "Main", "60200") gives "12 Brno Main 60200"
        // without a double space.
        PickupStore(
            id = id,
            coordinates = MapCoordinates(latitude = lat.toDouble(), longitude = lng.toDouble()),
            address = PickupPointAddress(
                houseNumber = houseNumber.takeIf { !it.isNullOrBlank() },
                street = street,
                postCode = PostCode(postCode),
                city = City(city)
            ),
            null,
            openHours = openHours.toWorkHoursList(),
            name = name.orEmpty(),
            strippedContent = listOf(id, name, city, street, postCode).filter(String?::isNotNullOrBlank).joinToString(" ").removeDiacritics(),
            deliveryTimeDescription = this@toPickupStore.deliveryTimeDescription
        )
    } catch (e: ApiParseException) {
        Timber.d(TitledException("Failed to parse pickup store"))
        null
    }
}

/**
 * Unspecified maps to Empty. For Hours, the raw string is split on single spaces and consecutive
 * pairs are rejoined by OpenHoursJoiner. For example, "Mon 8-16 Tue 8-16" becomes ["Mon 8-16",
 * "Tue 8-16"], and an odd count leaves the last token alone: "a b c" becomes ["a b", "c"].
 */
internal fun OpeningHours.toOpenHours(): ParcelLocker.OpenHours = when (this) {
    OpeningHours.AlwaysOpen -> ParcelLocker.OpenHours.AlwaysOpen
    OpeningHours.Unspecified -> ParcelLocker.OpenHours.Empty
    is OpeningHours.Hours -> openingHoursRaw.split(" ").chunked(size = 2, transform = OpenHoursJoiner).let(ParcelLocker.OpenHours::Hours)
}

/**
 * A missing or invalid day is not caught here, so it propagates to the entity converter.
 */
private fun OpenHourEntity.toWorkHours(): PickupPointWorkHours {
    val dateTime = weekDay
        ?.toDayOfWeek()
        ?: throw ApiParseException("week_day was null or invalid: $weekDay")
    // This try covers only the two times. If either one is missing or unparsable, the day becomes
    // Closed; for example, weekDay 1 with openHour "08:00" and a null closeHour gives MONDAY
    // Closed.
    val state = try {
        val openHour = openHour?.parseLocalTime() ?: throw ApiParseException("open_hour was null or invalid: $openHour")
        val closeHour = closeHour?.parseLocalTime() ?: throw ApiParseException("close_hour was null or invalid: $closeHour")
        PickupPointWorkHours.State.Open(openHour, closeHour)
    } catch (expected: ApiParseException) {
        PickupPointWorkHours.State.Closed
    }

    return PickupPointWorkHours(
            dayOfWeek = dateTime,
            state = state
    )
}

/**
 * A null list gives an empty list. A single entry with a bad day throws out of map, so no partial
 * list is returned.
 */
private fun List<OpenHourEntity>?.toWorkHoursList(): List<PickupPointWorkHours> {
    return this
            ?.map { it.toWorkHours() }
            .orEmpty()
}
