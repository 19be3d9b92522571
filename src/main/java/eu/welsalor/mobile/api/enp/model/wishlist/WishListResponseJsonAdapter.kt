/*
 * Maps WishListResponse to and from a JSON object with the keys id, name and default. fromJson
 * fills each property from its matching key with a per-type adapter and skips other keys. Any
 * absent key is left as null. It collects no errors and checks for no required fields. toJson
 * writes all three keys in a fixed order and hands null values to the delegate adapters.
 */
package eu.welsalor.mobile.api.enp.model.wishlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

class WishListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishListResponse>() {

    /**
     * Each key's position in this list is its selectName index: id 0, name 1, default 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "default")

    /**
     * javaObjectType makes Moshi supply the boxed Integer adapter, which accepts a JSON null for
     * this nullable property.
     */
    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val nameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val isDefaultAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

    override fun fromJson(reader: JsonReader): WishListResponse {
        var id: Int? = null
        var name: String? = null
        var isDefault: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> name = nameAdapter.fromJson(reader)
                // The JSON key default maps to isDefault; {"id":3,"default":true} yields
                // WishListResponse(3, null, true).
                2 -> isDefault = isDefaultAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WishListResponse(
            id = id,
            name = name,
            isDefault = isDefault
        )
    }

    override fun toJson(writer: JsonWriter, value: WishListResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        else {
            writer.beginObject()
            writer.name("id")
            idAdapter.toJson(writer, value.id)

            writer.name("name")
            nameAdapter.toJson(writer, value.name)

            writer.name("default")
            isDefaultAdapter.toJson(writer, value.isDefault)

            writer.endObject()
        }

    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WishListResponse)"
    }
}
