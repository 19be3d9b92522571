/*
 * Converts CartItemEntity to and from JSON, pairing a required product_id with an optional
 * price_gross. The two keys use separate adapters from the Moshi instance: a primitive Int adapter
 * for the id and a boxed, nullable one for the price. fromJson collects problems with the id and
 * throws them together after the object closes. A price that is absent or null ends up as null in
 * the entity.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CartItemEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartItemEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "price_gross")

    /**
     * Int::class.javaPrimitiveType requests the primitive int adapter, used only for the required
     * id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "productId")

    /**
     * javaObjectType asks for the boxed Integer type, which allows price_gross to be read and
     * written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "priceGross")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): CartItemEntity {
        // All problems are collected and reported together once the object has been read
        var errors: Set<String?> = emptySet()
        var result_productId: Int? = null
        var productIdWasNull: Boolean = false
        var result_priceGross: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = errors + Util.unexpectedNull("productId", "product_id", reader).message
                        productIdWasNull = true
                    } else {
                        result_productId = _value
                    }
                }
                1 -> {
                    // No null check is needed, since both a null value and an absent key leave the
                    // price null.
                    result_priceGross = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (result_productId == null && !productIdWasNull) {
            // An id given as null was already reported above, so only an absent product_id is
            // added here.
            errors = errors + Util.missingProperty("productId", "product_id", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The id assertion holds because any missing or null id threw above, and the price is
        // passed on whether or not it is null.
        return CartItemEntity(result_productId!!, result_priceGross)
    }

    override fun toJson(writer: JsonWriter, value: CartItemEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        intAdapter.toJson(writer, value.productId)
        writer.name("price_gross")
        // The nullable adapter receives a null price too, so price_gross is passed to the writer
        // even when the price is null.
        nullableIntAdapter.toJson(writer, value.priceGross)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CartItemEntity").append(')')
    }
}
