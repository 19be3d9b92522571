/*
 * Converts between JSON objects and StoreRequest, whose single id string is required. fromJson
 * scans the object and skips unknown keys. It then reports an explicit null or an absent id
 * through one JsonDataException. toJson writes the id as the object's only field.
 */
package eu.welsalor.mobile.api.enp.model.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [StoreRequest].
 */
class StoreRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): StoreRequest {
        // All problems are collected and reported together
        var errors: Set<String?> = emptySet()
        var id: String? = null
        // This flag is set when id was present but null, so the later missing check does not add a
        // second message for the same key.
        var idIsNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        idIsNull = true
                    } else {
                        id = result
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Traces: {} gives a missing-property error, {"id":null} gives an unexpected-null error,
        // and {"id":"a","x":1} returns StoreRequest("a") after skipping x.
        if (id == null && !idIsNull) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // An empty error set means id was assigned, so the non-null assertion holds.
        return StoreRequest(
            id!!
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreRequest?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value.id
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "StoreRequest" + ")"
}
