/*
 * Converts one ClubConsentsResponse.Consent to and from a JSON object with keys id, content and
 * required. fromJson starts all three at null, sets each one whose key is found, skips unknown
 * keys and builds the Consent; toJson writes the three keys in the same order.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClubConsentsResponse_ConsentJsonAdapter(moshi: Moshi) : JsonAdapter<ClubConsentsResponse.Consent>() {
    /**
     * This order fixes the indices 0 to 2 matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "required")

    /**
     * javaObjectType selects the boxed Integer adapter, so a JSON null id is read as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "content")

    /**
     * Boxed Boolean as well, so required may come back true, false or null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "required")

    override fun fromJson(reader: JsonReader): ClubConsentsResponse.Consent {
        val errors: Set<String> = emptySet()
        var id: Int? = null
        var content: String? = null
        var required: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"id":7,"required":true,"extra":[]} gives Consent(7, null, true); the array
            // under extra is skipped whole.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> required = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return ClubConsentsResponse.Consent(
            id = id,
            content = content,
            required = required
        )
    }

    /**
     * Nulls in id, content or required are passed on to the adapters; whether they are written
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ClubConsentsResponse.Consent?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value.required)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubConsentsResponse.Consent)"
}
