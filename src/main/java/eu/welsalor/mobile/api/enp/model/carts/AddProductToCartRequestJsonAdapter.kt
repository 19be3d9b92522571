/*
 * Converts AddProductToCartRequest to and from JSON, reading offer_id and quantity with one Int
 * adapter. offer_id is required, and its null and missing cases are collected as errors. quantity
 * is optional: a mask records whether it appeared, and that choice decides which constructor is
 * called, so the data class default applies only when the key is absent. toJson writes both keys,
 * including the default quantity.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddProductToCartRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddProductToCartRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offer_id", "quantity")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "offerId")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AddProductToCartRequest {
        // All problems are collected and reported together once the object has been read
        var errors: Set<String?> = emptySet()
        var result_offerId: Int? = null
        var offerIdWasNull: Boolean = false
        // The 0 here is only a placeholder; it is used only when the mask shows the key was read.
        var result_quantity: Int = 0
        // -3 once "quantity" has been read, -1 while the default applies
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = errors + Util.unexpectedNull("offerId", "offer_id", reader).message
                        offerIdWasNull = true
                    } else {
                        result_offerId = _value
                    }
                }
                1 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = errors + Util.unexpectedNull("quantity", "quantity", reader).message
                    } else {
                        result_quantity = _value
                    }
                    // Setting -3 clears bit 1, so the explicit-quantity constructor is used even
                    // when the JSON value is 0.
                    mask = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (result_offerId == null && !offerIdWasNull) {
            // An offer_id given as null was already reported, so this adds only the absent-key
            // message.
            errors = errors + Util.missingProperty("offerId", "offer_id", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        val offerId: Int = result_offerId!!
        // For example, {"offer_id":5} leaves the mask at -1 and builds (5, 1), while
        // {"offer_id":5,"quantity":3} builds (5, 3).
        return if (mask == -3) {
            AddProductToCartRequest(offerId, result_quantity)
        } else {
            // Calling the constructor without quantity lets the data class default of 1 fill it.
            AddProductToCartRequest(offerId)
        }
    }

    override fun toJson(writer: JsonWriter, value: AddProductToCartRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offer_id")
        intAdapter.toJson(writer, value.offerId)
        writer.name("quantity")
        // Quantity is written even when it equals the default, so the output always has both keys.
        intAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AddProductToCartRequest").append(')')
    }
}
