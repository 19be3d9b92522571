/*
 * Reads and writes PlaceOrderResponse as a JSON object with a single elements key, and delegates
 * the list itself to a Moshi list adapter. fromJson skips any other key and does not fail when the
 * list is missing or null. toJson writes the elements key for every response.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.welsalor.mobile.api.enp.model.orders.OrderDetailsEntity
import java.io.IOException
import kotlin.KotlinNullPointerException

class PlaceOrderResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceOrderResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "elements",
        )

    /**
     * This adapter is nullable, so a JSON null for elements comes back as null instead of raising
     * an error.
     */
    private val nullableListOfOrderDetailsEntityAdapter:
        JsonAdapter<List<OrderDetailsEntity>?> =
        moshi.adapter<List<OrderDetailsEntity>?>(
            Types.newParameterizedType(List::class.java, OrderDetailsEntity::class.java),
            emptySet(),
            "elements",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PlaceOrderResponse {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var elements: List<OrderDetailsEntity>? = null

select@
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If elements appears twice, the later value replaces the earlier one.
                0 -> elements = this.nullableListOfOrderDetailsEntityAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString(separator = "\n"))
        } else {
            // Absent and null elements both reach here as elements = null, so callers cannot tell
            // them apart.
            return PlaceOrderResponse(
                elements = elements,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: PlaceOrderResponse?,
    ) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("elements")
        // Whether a null list shows up in the output as "elements": null depends on the writer's
        // serializeNulls setting.
        this.nullableListOfOrderDetailsEntityAdapter.toJson(writer, value.elements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlaceOrderResponse)"
}
