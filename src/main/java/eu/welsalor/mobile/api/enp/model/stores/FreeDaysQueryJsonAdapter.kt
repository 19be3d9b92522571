/*
 * Converts FreeDaysQuery to and from a JSON object keyed from_date and to_date. fromJson reads
 * both into nullable locals in one pass and ignores other keys. It then throws one
 * JsonDataException naming every null or absent key. toJson writes both keys in that order, so the
 * result reads back unchanged.
 */
package eu.welsalor.mobile.api.enp.model.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class FreeDaysQueryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeDaysQuery>() {
    private val options: JsonReader.Options = JsonReader.Options.of("from_date", "to_date")
    /**
     * One String adapter serves both fields even though it is requested under the fromDate name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "fromDate")

    override fun fromJson(reader: JsonReader): FreeDaysQuery {
        // Errors are collected and reported together after the whole object has been read.
        var errors: Set<String> = emptySet()
        var fromDate: String? = null
        var toDate: String? = null
        // Each WasNull flag marks a key that came as JSON null, so that key is not also reported
        // as missing after endObject.
        var fromDateWasNull = false
        var toDateWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> 
                {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("fromDate", "from_date", reader).message!!
                        fromDateWasNull = true
                    } else {
                        fromDate = value
                    }
                }
                1 -> 
                {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("toDate", "to_date", reader).message!!
                        toDateWasNull = true
                    } else {
                        toDate = value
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
        // Example: {"from_date":null} adds the unexpected-null error for from_date, and here a
        // missing-property error is added only for to_date.
        if (!fromDateWasNull && fromDate == null) {
            errors = errors + Util.missingProperty("fromDate", "from_date", reader).message!!
        }
        if (toDate == null && !toDateWasNull) {
            errors = errors + Util.missingProperty("toDate", "to_date", reader).message!!
        }
        // Each null or absent field adds a message, so an empty set means both locals are set and
        // the !! below cannot throw.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        return FreeDaysQuery(
            fromDate = fromDate!!,
            toDate = toDate!!
        )
    }

    /**
     * toJson refuses a null value; callers needing JSON null must wrap this adapter with
     * nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: FreeDaysQuery?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from_date")
        stringAdapter.toJson(writer, value.fromDate)
        writer.name("to_date")
        stringAdapter.toJson(writer, value.toDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FreeDaysQuery").append(')')
    }
}
