/*
 * Converts a single cart item's JSON into CartItemEntity and back: a hash, an availability flag,
 * three prices, an "_embedded" object and a "gratis_to_choose_collection" list. Scalars use
 * Moshi's own adapters. "_embedded" and the list are handed on to the adapters Moshi resolves for
 * ElementEmbedded and ForFreeProductEntity. fromJson fills local variables as keys arrive and
 * constructs the entity once the object is closed; toJson writes the seven keys in options order.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartResponse_Embedded_Items_Element_CartItemEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse.Embedded.Items.Element.CartItemEntity>() {
    /**
     * The when branches depend on these positions: "price_gross" is 2, "price_original_gross" is 3
     * and "price_net" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hash", "is_available_for_cart_pos",
            "price_gross", "price_original_gross", "price_net", "_embedded", "gratis_to_choose_collection")

    private val hashAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "hash")

    /**
     * Boxed Boolean, so that an absent "is_available_for_cart_pos" stays null, distinct from
     * false.
     */
    private val availableForCartPosAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isAvailableForCartPos")

    /**
     * One adapter parses all three prices. The "priceGross" label is passed even when it reads the
     * original or net price.
     */
    private val priceAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "priceGross")

    private val embeddedAdapter: JsonAdapter<CartResponse.Embedded.Items.Element.CartItemEntity.ElementEmbedded?> =
            moshi.adapter<CartResponse.Embedded.Items.Element.CartItemEntity.ElementEmbedded?>(CartResponse.Embedded.Items.Element.CartItemEntity.ElementEmbedded::class.java, emptySet(), "embedded")

    /**
     * Reads the "gratis_to_choose_collection" key into forFreeProductList; the JSON name and the
     * property name differ.
     */
    private val forFreeProductListAdapter: JsonAdapter<List<CartResponse.Embedded.Items.Element.CartItemEntity.ForFreeProductEntity>> = moshi.adapter<List<CartResponse.Embedded.Items.Element.CartItemEntity.ForFreeProductEntity>>(Types.newParameterizedType(List::class.java, CartResponse.Embedded.Items.Element.CartItemEntity.ForFreeProductEntity::class.java), emptySet(), "forFreeProductList")

    /**
     * For example, {"hash":"h","price_gross":1999,"price_original_gross":2499} gives priceGross
     * 1999, originalPriceGross 2499 and priceNet null. isAvailableForCartPos, embedded and
     * forFreeProductList are also null.
     */
    override fun fromJson(reader: JsonReader): CartResponse.Embedded.Items.Element.CartItemEntity {
        var hash: String? = null
        var isAvailableForCartPos: Boolean? = null
        var priceGross: Int? = null
        var originalPriceGross: Int? = null
        var priceNet: Int? = null
        var embedded: CartResponse.Embedded.Items.Element.CartItemEntity.ElementEmbedded? = null
        var forFreeProductList: List<CartResponse.Embedded.Items.Element.CartItemEntity.ForFreeProductEntity>? = null

        // No property is required, so this stays empty
        val errors = emptySet<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hash = hashAdapter.fromJson(reader)
                1 -> isAvailableForCartPos = availableForCartPosAdapter.fromJson(reader)
                2 -> priceGross = priceAdapter.fromJson(reader)
                3 -> originalPriceGross = priceAdapter.fromJson(reader)
                4 -> priceNet = priceAdapter.fromJson(reader)
                5 -> embedded = embeddedAdapter.fromJson(reader)
                6 -> forFreeProductList = forFreeProductListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // "price_original_gross" ends up in originalPriceGross, whose word order differs from the
        // key.
        return CartResponse.Embedded.Items.Element.CartItemEntity(
                hash = hash,
                isAvailableForCartPos = isAvailableForCartPos,
                priceGross = priceGross,
                originalPriceGross = originalPriceGross,
                priceNet = priceNet,
                embedded = embedded,
                forFreeProductList = forFreeProductList,
        )
    }

    /**
     * Output keys match options exactly, so a written entity reads back with the same values.
     */
    override fun toJson(writer: JsonWriter, value_: CartResponse.Embedded.Items.Element.CartItemEntity?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        hashAdapter.toJson(writer, value_.hash)
        writer.name("is_available_for_cart_pos")
        availableForCartPosAdapter.toJson(writer, value_.isAvailableForCartPos)
        writer.name("price_gross")
        priceAdapter.toJson(writer, value_.priceGross)
        writer.name("price_original_gross")
        priceAdapter.toJson(writer, value_.originalPriceGross)
        writer.name("price_net")
        priceAdapter.toJson(writer, value_.priceNet)
        writer.name("_embedded")
        embeddedAdapter.toJson(writer, value_.embedded)
        writer.name("gratis_to_choose_collection")
        forFreeProductListAdapter.toJson(writer, value_.forFreeProductList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartResponse.Embedded.Items.Element.CartItemEntity)"
}
