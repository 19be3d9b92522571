/*
 * Converts the "items" wrapper of an embedded cart into CartResponse.Embedded.Items and back; its
 * only recognised key is "elements". The list is passed to a Moshi list adapter built for
 * CartResponse.Embedded.Items.Element.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartResponse_Embedded_ItemsJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse.Embedded.Items>() {
    private val options: JsonReader.Options = JsonReader.Options.of("elements")

    /**
     * The parameterized List<Element> type makes Moshi parse each array entry with the adapter for
     * Element.
     */
    private val elementListAdapter: JsonAdapter<List<CartResponse.Embedded.Items.Element>> =
            moshi.adapter<List<CartResponse.Embedded.Items.Element>>(Types.newParameterizedType(List::class.java,
            CartResponse.Embedded.Items.Element::class.java), emptySet(), "elements")

    /**
     * An object without "elements" gives Items with elements null, not an empty list, whereas
     * {"elements":[]} gives an empty list.
     */
    override fun fromJson(reader: JsonReader): CartResponse.Embedded.Items {
        var elements: List<CartResponse.Embedded.Items.Element>? = null
        // No property is required, so this stays empty
        val errors = emptySet<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> elements = elementListAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is skipped together with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return CartResponse.Embedded.Items(
                elements = elements)
    }

    /**
     * Always writes exactly one key, "elements", matching the single entry in options.
     */
    override fun toJson(writer: JsonWriter, value_: CartResponse.Embedded.Items?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("elements")
        elementListAdapter.toJson(writer, value_.elements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Embedded.Items)"
}
