/*
 * Converts ModifyWishListRequestBody to and from JSON with Moshi's streaming reader and writer.
 * fromJson walks the object's keys once and matches each against the one-entry options table. It
 * reads a matching value through the Int adapter and skips any other key. Problems are collected
 * as messages and thrown together once the object closes. toJson writes the single field back
 * under the same key.
 */
package eu.welsalor.mobile.api.enp.model.wishlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

class ModifyWishListRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModifyWishListRequestBody>() {

    /**
     * selectName returns index 0 for product_id and -1 for any key not in this table.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id")

    private val productIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "productId")

    override fun fromJson(reader: JsonReader): ModifyWishListRequestBody {
        var productId: Int? = null
        // True only after product_id was read as null, so the missing-property check below adds no
        // second message for the same key.
        var productId_set = false
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                0 -> {
                    val value = productIdAdapter.fromJson(reader)
                    when {
                        value != null -> productId = value
                        else -> {
                            errors += Util.unexpectedNull("productId", "product_id", reader).message
                            productId_set = true
                        }
                    }
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed so the loop can
                    // move on; {"product_id":5,"x":1} yields productId 5.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null has already been reported above
        if (productId == null && !productId_set) {
            errors += Util.missingProperty("productId", "product_id", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only when no errors were collected, so productId was assigned and the non-null
        // assertion holds.
        return ModifyWishListRequestBody(productId!!)
    }

    override fun toJson(writer: JsonWriter, value: ModifyWishListRequestBody?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        else {
            writer.beginObject()
            writer.name("product_id")
            productIdAdapter.toJson(writer, value.productId)

            writer.endObject()
        }

    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ModifyWishListRequestBody)"
    }
}
