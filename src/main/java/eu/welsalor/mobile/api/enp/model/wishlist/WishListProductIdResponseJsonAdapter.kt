/*
 * Reads and writes WishListProductIdResponse as a JSON object whose only known key is product_id,
 * mapped to the Kotlin property id. fromJson scans keys with the options table and decodes the
 * value with the Long adapter. It skips unknown keys. It gathers error messages so that a null key
 * and a missing key are each reported once, then throws JsonDataException. toJson emits the same
 * single key.
 */
package eu.welsalor.mobile.api.enp.model.wishlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

class WishListProductIdResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishListProductIdResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("product_id")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): WishListProductIdResponse {
        var id: Long? = null
        // Tells a key that was present with a null value apart from a key that never appeared.
        var id_set = false
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                0 -> {
                    val value = idAdapter.fromJson(reader)
                    when {
                        value != null -> id = value
                        else -> {
                            errors += Util.unexpectedNull("id", "product_id", reader).message
                            id_set = true
                        }
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null has already been reported above
        if (id == null && !id_set) {
            errors += Util.missingProperty("id", "product_id", reader).message
        }
        if (errors.isNotEmpty()) {
            // Every message is joined with newlines into one exception, so the caller sees all
            // problems at once.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // No errors were found, so id holds a value: {"product_id": 42} returns
        // WishListProductIdResponse(42).
        return WishListProductIdResponse(id!!)
    }

    override fun toJson(writer: JsonWriter, value: WishListProductIdResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        else {
            writer.beginObject()
            writer.name("product_id")
            idAdapter.toJson(writer, value.id)

            writer.endObject()
        }

    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WishListProductIdResponse)"
    }
}
