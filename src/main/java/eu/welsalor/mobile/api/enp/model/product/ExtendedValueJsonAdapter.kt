/*
 * Reads and writes ExtendedValue as a JSON object with a single id field, and ignores any other
 * keys on input. fromJson collects the field into a local and then builds the value, while toJson
 * always writes the id key.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExtendedValueJsonAdapter(moshi: Moshi) : JsonAdapter<ExtendedValue>() {

    /**
     * Index 0 of this table is what selectName returns for an id key; an unmatched name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ExtendedValue {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                else -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val missingProperties = mutableListOf<String>()

        if (missingProperties.isNotEmpty()) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
        return ExtendedValue(id = id)
    }

    override fun toJson(writer: JsonWriter, value: ExtendedValue?) {
        // A null value is rejected here, so callers that want null output must wrap the adapter.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExtendedValue)"
    }
}
