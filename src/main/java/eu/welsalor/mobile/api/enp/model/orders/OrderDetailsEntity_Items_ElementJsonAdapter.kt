/*
 * Converts one entry of an order's item list to and from OrderDetailsEntity.Items.Element. Its
 * three numeric keys, id, total and price, share one boxed-integer adapter. The _embedded object
 * goes to the Element.Embedded adapter. Reading fills only the keys present and skips the rest.
 * Writing emits all four keys in a fixed order.
 */
package eu.welsalor.mobile.api.enp.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderDetailsEntity_Items_ElementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderDetailsEntity.Items.Element>() {
    /**
     * Indices 0 to 3 here match branches 0 to 3 in fromJson. For example, "_embedded" at index 3
     * is handled by embeddedAdapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "total",
        "price",
        "_embedded",
    )

    /**
     * The fieldName argument "id" only labels this adapter for lookup errors. The same instance
     * also reads total and price.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val embeddedAdapter: JsonAdapter<OrderDetailsEntity.Items.Element.Embedded?> =
        moshi.adapter(OrderDetailsEntity.Items.Element.Embedded::class.java, emptySet(), "embedded")

    /**
     * Each field starts as null and is set only when its key is read. An element lacking price
     * therefore yields price = null.
     */
    override fun fromJson(reader: JsonReader): OrderDetailsEntity.Items.Element {
        @Suppress("UnnecessaryVariable") val localResult = emptySet<Any>()
        reader.beginObject()
        var id: Int? = null
        var total: Int? = null
        var price: Int? = null
        var embedded: OrderDetailsEntity.Items.Element.Embedded? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For -1, both the unknown name and its value are consumed. Skipping only the
                    // name would leave the value to be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = integerAdapter.fromJson(reader)
                }

                1 -> {
                    total = integerAdapter.fromJson(reader)
                }

                2 -> {
                    price = integerAdapter.fromJson(reader)
                }

                3 -> {
                    // The embedded object holds the offer and the esizeme data for this element.
                    embedded = embeddedAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return if (localResult.size == 0) {
            OrderDetailsEntity.Items.Element(
                id = id,
                total = total,
                price = price,
                embedded = embedded,
            )
        } else {
            throw JsonDataException(
                localResult.joinToString(
                    "\n",
                ),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderDetailsEntity.Items.Element?) {
        // A null element is rejected here. Null entries inside the list depend on how
        // elementsAdapter calls this adapter.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table: id, total, price, _embedded.
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("total")
        integerAdapter.toJson(writer, value.total)
        writer.name("price")
        integerAdapter.toJson(writer, value.price)
        writer.name("_embedded")
        embeddedAdapter.toJson(writer, value.embedded)
        writer.endObject()
    }

    /**
     * "GeneratedJsonAdapter(OrderDetailsEntity.Items.Element)" is 54 characters, within the
     * initial capacity of 64.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(")
            .append("OrderDetailsEntity.Items.Element")
            .append(')')
    }
}
