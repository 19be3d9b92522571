/*
 * Converts a JSON opening-hours string to and from OpeningHours. Null or blank text becomes
 * Unspecified, the exact text 24/7 becomes AlwaysOpen, and any other text is kept verbatim in
 * Hours.
 */
package eu.welsalor.mobile.api.enp.model.parcel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class OpeningHoursJsonAdapter : JsonAdapter<OpeningHours>() {
    override fun fromJson(reader: JsonReader): OpeningHours {
        val openingHoursRaw = if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<String>()
        }
        else {
            reader.nextString()
        }

        return when {
            // This check runs first, so an empty or whitespace-only string never reaches the 24/7
            // match and never becomes Hours.
            openingHoursRaw.isNullOrBlank() -> OpeningHours.Unspecified

            openingHoursRaw == "24/7" -> OpeningHours.AlwaysOpen

            else -> OpeningHours.Hours(openingHoursRaw)
        }
    }

    override fun toJson(writer: JsonWriter, value: OpeningHours?) {
        val openingHoursRaw = when (value) {
            OpeningHours.AlwaysOpen -> "24/7"
            is OpeningHours.Hours -> value.openingHoursRaw
            // Unspecified writes null, so blank text that was read in is not written back as the
            // original blank string.
            OpeningHours.Unspecified, null -> null
        }
        writer.value(openingHoursRaw)
    }
}
