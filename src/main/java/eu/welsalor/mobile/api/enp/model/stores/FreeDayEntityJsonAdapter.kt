/*
 * Converts FreeDayEntity to and from a JSON object with a single date key. fromJson reads that key
 * into a nullable local and skips any other keys. After endObject it throws one JsonDataException
 * if date was null or absent. toJson writes the date back under the same key.
 */
package eu.welsalor.mobile.api.enp.model.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class FreeDayEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeDayEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "date")

    override fun fromJson(reader: JsonReader): FreeDayEntity {
        // Errors are collected and reported together after the whole object has been read.
        var errors: Set<String> = emptySet()
        // Stays null if date never appears; a repeated date key overwrites it, so the last
        // non-null value wins.
        var date: String? = null
        // Keeps a null date from being reported again as missing at the check after endObject.
        var dateWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> 
                {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("date", "date", reader).message!!
                        dateWasNull = true
                    } else {
                        date = value
                    }
                }
                -1 -> 
                {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (date == null && !dateWasNull) {
            errors = errors + Util.missingProperty("date", "date", reader).message!!
        }
        // For {} this throws only the missing-property error, and for {"date":null} only the
        // unexpected-null one.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        return FreeDayEntity(
            date = date!!
        )
    }

    /**
     * Null input is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: FreeDayEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("FreeDayEntity").append(')')
    }
}
