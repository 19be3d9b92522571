/*
 * Reads and writes ZonedDateTime as JSON strings through the date helpers, normalizing the
 * incoming offset before parsing.
 */
package eu.welsalor.mobile.features.modularview.data.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import org.threeten.bp.ZonedDateTime

internal class DateTimeJsonAdapter : JsonAdapter<ZonedDateTime>() {
    override fun fromJson(reader: JsonReader): ZonedDateTime? =
        when (reader.peek()) {
            JsonReader.Token.STRING -> parseDate(normalizeOffset(reader.nextString()))
            else -> {
                // Non-string tokens, including JSON null, are consumed so the reader stays
                // aligned, and they read as null.
                reader.skipValue()
                null
            }
        }

    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        writer.value(formatDate(value))
    }
}
