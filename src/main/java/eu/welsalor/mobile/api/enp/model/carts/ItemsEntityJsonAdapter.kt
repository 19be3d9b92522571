/*
 * Reads and writes ItemsEntity as a JSON object with the keys quantity, cart_item and sub_items.
 * fromJson walks the object once and uses the options table to match each key to a field adapter.
 * It skips unknown keys and collects problems with the two required fields, so one
 * JsonDataException can list all of them. toJson writes the three keys in a fixed order with the
 * same adapters.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ItemsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ItemsEntity>() {
    /**
     * The key order here fixes the indices that selectName returns: 0 is quantity, 1 is cart_item
     * and 2 is sub_items; any other key returns -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("quantity", "cart_item", "sub_items")
    private val quantityAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "quantity")
    private val cartItemAdapter: JsonAdapter<CartItemEntity> = moshi.adapter<CartItemEntity>(
                CartItemEntity::class.java, emptySet(), "cartItem")
    private val subItemsAdapter: JsonAdapter<List<CartItemEntity>?> =
        moshi.adapter<List<CartItemEntity>?>(Types.newParameterizedType(List::class.java,
            CartItemEntity::class.java), emptySet(), "subItems")
    override fun fromJson(reader: JsonReader): ItemsEntity {
        // Collects errors for required properties that were null or absent
        var nonNullMissingProperties: Set<String> = emptySet()
        reader.beginObject()
        var quantity: Int? = null
        // Set when quantity was present but null and already reported, so the check after the loop
        // does not add a second error for it.
        var quantitySet: Boolean = false
        var cartItem: CartItemEntity? = null
        var cartItemSet: Boolean = false
        // sub_items has no Set flag because it is optional, so an absent key simply leaves this
        // null.
        var subItems: List<CartItemEntity>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val result = this.quantityAdapter.fromJson(reader)
                    if (result == null) {
                        nonNullMissingProperties = nonNullMissingProperties.plus(
                            unexpectedNull("quantity", "quantity", reader).message as String
                        )
                        quantitySet = true
                    } else {
                        quantity = result
                    }
                }

                1 -> {
                    val result = this.cartItemAdapter.fromJson(reader)
                    if (result == null) {
                        nonNullMissingProperties = nonNullMissingProperties.plus(unexpectedNull(
                            "cartItem", "cart_item", reader).message as String)
                        cartItemSet = true
                    } else {
                        cartItem = result
                    }
                }

                2 -> {
                    subItems = this.subItemsAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: for {"cart_item": null} the loop has already recorded an unexpected-null error
        // for cartItem, and this check adds a missing-property error for quantity; both are thrown
        // as one message.
        if (quantity == null && !quantitySet) {
            nonNullMissingProperties = nonNullMissingProperties.plus(missingProperty("quantity",
                "quantity", reader).message as String)
        }
        if (cartItem == null && !cartItemSet) {
            nonNullMissingProperties = nonNullMissingProperties.plus(missingProperty("cartItem",
                "cart_item", reader).message as String)
        }
        if (nonNullMissingProperties.isNotEmpty()) {
            throw JsonDataException(nonNullMissingProperties.joinToString("\n"))
        }
        // Reached only when no error was recorded, which means both required locals were given
        // non-null values and the !! assertions hold.
        return ItemsEntity(quantity!!, cartItem!!, subItems)
    }

    override fun toJson(writer: JsonWriter, value: ItemsEntity?) {
        value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("quantity")
        this.quantityAdapter.toJson(writer, value.quantity)
        writer.name("cart_item")
        this.cartItemAdapter.toJson(writer, value.cartItem)
        writer.name("sub_items")
        // sub_items is passed on even when null; whether the key then appears depends on the
        // writer's null serialization setting.
        this.subItemsAdapter.toJson(writer, value.subItems)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ItemsEntity"})"
}
