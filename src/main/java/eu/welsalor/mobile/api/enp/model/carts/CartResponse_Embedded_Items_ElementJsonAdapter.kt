/*
 * Converts one cart line, an object with "cart_item", "quantity" and "sub_items", into
 * CartResponse.Embedded.Items.Element and back. The main item and every sub-item share the
 * CartItemEntity type: the main item goes through that type's adapter directly, and the sub-items
 * through a list adapter. fromJson collects values in any key order and builds the Element after
 * the object closes.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartResponse_Embedded_Items_ElementJsonAdapter(moshi: Moshi) :
        JsonAdapter<CartResponse.Embedded.Items.Element>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cart_item", "quantity", "sub_items")

    private val cartItemAdapter: JsonAdapter<CartResponse.Embedded.Items.Element.CartItemEntity?> =
            moshi.adapter<CartResponse.Embedded.Items.Element.CartItemEntity?>(
                    CartResponse.Embedded.Items.Element.CartItemEntity::class.java,
                    emptySet(),
                    "cartItemEntity"
            )

    /**
     * Boxed Int, so that a missing or null quantity stays null rather than defaulting to 0.
     */
    private val quantityAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "quantity")

    /**
     * Uses CartItemEntity as the element type, so sub-items are parsed with the same structure and
     * rules as the main "cart_item".
     */
    private val subItemsAdapter: JsonAdapter<List<CartResponse.Embedded.Items.Element.CartItemEntity>> =
            moshi.adapter<List<CartResponse.Embedded.Items.Element.CartItemEntity>>(Types.newParameterizedType(List::class.java,
            CartResponse.Embedded.Items.Element.CartItemEntity::class.java), emptySet(), "subItems")

    /**
     * For example, {"quantity":2,"cart_item":{...}} takes branch 1, then 0, giving quantity 2, the
     * parsed item and subItems null.
     */
    override fun fromJson(reader: JsonReader): CartResponse.Embedded.Items.Element {
        var cartItem: CartResponse.Embedded.Items.Element.CartItemEntity? = null
        var quantity: Int? = null
        var subItems: List<CartResponse.Embedded.Items.Element.CartItemEntity>? = null
        // No property is required, so this stays empty
        val errors = emptySet<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cartItem = cartItemAdapter.fromJson(reader)
                1 -> quantity = quantityAdapter.fromJson(reader)
                2 -> subItems = subItemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, keeping the reader
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return CartResponse.Embedded.Items.Element(
                cartItem = cartItem,
                quantity = quantity,
                subItems = subItems)
    }

    /**
     * The key names written here must match options, so that a written Element reads back the
     * same.
     */
    override fun toJson(writer: JsonWriter, value_: CartResponse.Embedded.Items.Element?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart_item")
        cartItemAdapter.toJson(writer, value_.cartItem)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.quantity)
        writer.name("sub_items")
        subItemsAdapter.toJson(writer, value_.subItems)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Embedded.Items.Element)"
}
