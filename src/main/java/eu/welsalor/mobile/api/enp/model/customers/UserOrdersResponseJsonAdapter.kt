/*
 * Reads and writes UserOrdersResponse as a JSON object with a single "elements" key. The list
 * itself is handled by a Moshi adapter for List<OrderEntity>, which is built once in the
 * constructor. fromJson walks the object's names and matches each against the prebuilt options. It
 * keeps the "elements" value and skips every other name along with its value, so a missing key
 * leaves the list null. toJson always writes the key and rejects a null response.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import kotlin.KotlinNullPointerException

class UserOrdersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserOrdersResponse>() {

    /**
     * selectName returns 0 when the next name is "elements" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("elements")
    private val listAdapter: JsonAdapter<List<OrderEntity>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            OrderEntity::class.java
        ), emptySet(), "elements"
    )

    override fun fromJson(reader: JsonReader): UserOrdersResponse {
        val errors = emptySet<String>()
        var list: List<OrderEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "elements" appears twice, the later value overwrites the earlier one.
                0 -> list = listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested arrays or objects,
                    // so the reader lands on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The list is null when the key was absent.
        return UserOrdersResponse(list)
    }

    override fun toJson(writer: JsonWriter, value: UserOrdersResponse?) {
        // Writing a null response needs a nullSafe() wrapper; without one, this throws instead of
        // emitting JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is written even when elements is null, so the output always carries it.
        writer.name("elements")
        listAdapter.toJson(writer, value.elements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserOrdersResponse)"
}
