/*
 * Maps PrivatePersonTransportAddressErrorEntity to and from a flat JSON object keyed by the
 * literal strings data.lastName and data.street. One nullable String adapter from the Moshi
 * instance decodes and encodes both messages. fromJson stores each recognised value in a local,
 * skips unknown keys, and builds the entity after endObject, so absent or null messages come out
 * as null. toJson writes both keys in the same order.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PrivatePersonTransportAddressErrorEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrivatePersonTransportAddressErrorEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data.lastName", "data.street")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "lastNameErrorMessage")

    public override fun fromJson(reader: JsonReader): PrivatePersonTransportAddressErrorEntity {
        var errors: Set<String?> = emptySet()
        var lastNameErrorMessage: String? = null
        var streetNameErrorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the order of options; a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    lastNameErrorMessage = stringAdapter.fromJson(reader)
                }
                1 -> {
                    streetNameErrorMessage = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // The unmatched name is still pending after selectName, so it is skipped along
                    // with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return PrivatePersonTransportAddressErrorEntity(
            lastNameErrorMessage = lastNameErrorMessage,
            streetNameErrorMessage = streetNameErrorMessage
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PrivatePersonTransportAddressErrorEntity?) {
        // A null entity is rejected here; wrap the adapter with nullSafe to write null.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data.lastName")
        stringAdapter.toJson(writer, value_.lastNameErrorMessage)
        writer.name("data.street")
        stringAdapter.toJson(writer, value_.streetNameErrorMessage)
        writer.endObject()
    }

    public override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("PrivatePersonTransportAddressErrorEntity").append(')')
    }
}
