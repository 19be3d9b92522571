/*
 * Converts WishListRequest to and from JSON and keeps the class default for name. fromJson reads
 * the single name key and records whether it appeared. A name that is present but null is rejected
 * with JsonDataException. When the key is absent, fromJson builds WishListRequest() so the default
 * value applies. toJson always writes the current name.
 */
package eu.welsalor.mobile.api.enp.model.wishlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

class WishListRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishListRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): WishListRequest {
        var name: String? = null
        // Whether the JSON carried the "name" key; otherwise the default name is used
        var name_set = false
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 for the name key and -1 for anything else, which is then skipped.
            val index = reader.selectName(options)
            when (index) {
                0 -> {
                    val value = nameAdapter.fromJson(reader)
                    when {
                        value != null -> name = value
                        else -> {
                            errors += Util.unexpectedNull("name", "name", reader).message
                        }
                    }
                    // Set in both branches. After a null value the error set is non-empty, so the
                    // throw below runs before name!! could fail.
                    name_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // {} gives WishListRequest() with name "Favorites"; {"name":"Wish"} gives name "Wish".
        return if (name_set) WishListRequest(name!!) else WishListRequest()
    }

    override fun toJson(writer: JsonWriter, value: WishListRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        else {
            writer.beginObject()
            writer.name("name")
            nameAdapter.toJson(writer, value.name)

            writer.endObject()
        }

    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WishListRequest)"
    }
}
