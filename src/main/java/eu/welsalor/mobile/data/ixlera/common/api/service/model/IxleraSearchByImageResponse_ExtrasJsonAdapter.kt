/*
 * Reads and writes the Extras object as a JSON object with one string field, searchId, through
 * Moshi's streaming reader and writer. fromJson gathers every null or missing searchId problem
 * into a set. It throws them together as one JsonDataException only after the closing brace has
 * been read, so the reader is never left inside the object. Keys other than searchId are skipped.
 * toJson refuses a null value instead of writing JSON null.
 */
package eu.welsalor.mobile.data.ixlera.common.api.service.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class IxleraSearchByImageResponse_ExtrasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IxleraSearchByImageResponse.Extras>() {
    private val options: JsonReader.Options = JsonReader.Options.of("searchId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "searchId")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("IxleraSearchByImageResponse.Extras").append(')')
    }

    override fun fromJson(reader: JsonReader): IxleraSearchByImageResponse.Extras {
        var searchId: String? = null
        var searchIdWasNull = false
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for searchId and -1 for any other key; with a single option no
            // other index can come back.
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result != null) {
                        searchId = result
                    } else {
                        errors += Util.unexpectedNull("searchId", "searchId", reader).message
                        searchIdWasNull = true
                    }
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The flag stops a key given as JSON null from also being reported as missing, so it
        // yields one error, not two.
        if (searchId == null && !searchIdWasNull) {
            errors += Util.missingProperty("searchId", "searchId", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString(separator = "\n"))
        }
        // Reached only when errors is empty, which means a non-null searchId was read.
        return IxleraSearchByImageResponse.Extras(searchId = searchId!!)
    }

    override fun toJson(writer: JsonWriter, `value`: IxleraSearchByImageResponse.Extras?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("searchId")
        stringAdapter.toJson(writer, value.searchId)
        writer.endObject()
    }
}
