/*
 * Reads and writes an AttributeEntity as a JSON object with "code" and "value" string keys.
 * fromJson loops over the object's keys, stores each recognised value in a local and builds the
 * entity at the end. toJson emits both keys under the same names.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeEntity>() {
    /**
     * Index 0 is "code" and index 1 is "value", matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(),
            "code")

    override fun fromJson(reader: JsonReader): AttributeEntity {
        val errors: Set<Throwable> = emptySet()
        var code: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped together with its value. Missing keys leave
            // the field null, so {"code":"x"} yields code "x" and a null value.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return AttributeEntity(
                code = code,
                value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: AttributeEntity?) {
        // Null is rejected here; use nullSafe() to write a nullable attribute.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Key names mirror options, so output parses back to an equal entity.
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AttributeEntity)"
}
