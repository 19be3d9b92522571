/*
 * Converts the order's items JSON object to and from OrderDetailsEntity.Items. The object's
 * elements array is read through a list adapter that applies the Element adapter to each entry.
 * Keys other than elements are skipped, so the result holds only the list, or null if the key is
 * missing.
 */
package eu.welsalor.mobile.api.enp.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderDetailsEntity_ItemsJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailsEntity.Items>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "elements",
    )

    /**
     * In Kotlin, MutableList::class.java and List::class.java both resolve to java.util.List. The
     * parameterized type is therefore List<Element>, which matches the declared read-only List.
     */
    private val elementsAdapter: JsonAdapter<List<OrderDetailsEntity.Items.Element>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                OrderDetailsEntity.Items.Element::class.java,
            ), emptySet(), "elements"
        )

    /**
     * Reads one object. elements stays null when the key is absent, which is different from an
     * empty list for "elements": [].
     */
    override fun fromJson(reader: JsonReader): OrderDetailsEntity.Items {
        @Suppress("UnnecessaryVariable") val localResult = emptySet<Any>()
        reader.beginObject()
        var elements: List<OrderDetailsEntity.Items.Element>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their entire value, so extra server
                    // fields do not break reading.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    elements = elementsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return if (localResult.size == 0) {
            OrderDetailsEntity.Items(
                elements = elements,
            )
        } else {
            throw JsonDataException(
                localResult.joinToString(
                    "\n",
                ),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderDetailsEntity.Items?) {
        // Refuses a null Items, since this adapter only writes an object.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("elements")
        // The whole list, or null, is delegated to elementsAdapter, which writes each Element
        // through its own adapter.
        elementsAdapter.toJson(writer, value.elements)
        writer.endObject()
    }

    /**
     * The label is 46 characters, and 52 is the initial buffer size.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("OrderDetailsEntity.Items").append(')')
    }
}
