/*
 * Moshi adapter mapping ScansRequest to a JSON object whose customer_scans key holds an array of
 * strings. It builds the element type with Types.newParameterizedType, so Moshi supplies an
 * adapter for List<String> rather than a raw List. fromJson requires the key and a non-null array
 * and ignores other keys. toJson writes the list back under the same key.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScansRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ScansRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customer_scans")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

    init {
        // The List<String> adapter is resolved once at construction and reused by both fromJson
        // and toJson.
        nullableListOfStringAdapter = moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ),
            emptySet(), "list"
        )
    }

    override fun fromJson(reader: JsonReader): ScansRequest {
        var errors: Set<String?> = emptySet()
        var list: List<String>? = null
        var list_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = nullableListOfStringAdapter.fromJson(reader)
                    // A JSON null array is an error, while an empty array [] passes and yields an
                    // empty list.
                    if (list == null) {
                        errors = errors + Util.unexpectedNull("list", "customer_scans", reader).message
                        list_set = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For a missing key, {} produces a single missing-property error, and the throw below
        // follows.
        if (!list_set && list == null) {
            errors = errors + Util.missingProperty("list", "customer_scans", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return ScansRequest(
                list = list!!
        )
    }

    override fun toJson(writer: JsonWriter, value: ScansRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customer_scans")
        nullableListOfStringAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScansRequest)"
    }
}
