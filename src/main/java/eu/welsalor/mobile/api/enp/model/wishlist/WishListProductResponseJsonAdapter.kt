/*
 * Reads and writes WishListProductResponse, whose only known key is _embedded. fromJson hands that
 * value to the Embedded adapter taken from Moshi and skips every other key. It reports no error
 * for a missing _embedded and leaves embedded null instead. toJson always writes the _embedded key
 * and passes a null embedded straight to the delegate adapter.
 */
package eu.welsalor.mobile.api.enp.model.wishlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

class WishListProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishListProductResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("_embedded")

    /**
     * The nested object's adapter is obtained from Moshi once, when this adapter is constructed.
     */
    private val embeddedAdapter: JsonAdapter<WishListProductResponse.Embedded?> =
        moshi.adapter(WishListProductResponse.Embedded::class.java, emptySet(), "embedded")

    override fun fromJson(reader: JsonReader): WishListProductResponse {
        var embedded: WishListProductResponse.Embedded? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                // If _embedded appears more than once, the last occurrence overwrites the earlier
                // value.
                0 -> embedded = embeddedAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WishListProductResponse(
            embedded = embedded
        )
    }

    override fun toJson(writer: JsonWriter, value: WishListProductResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        else {
            writer.beginObject()
            writer.name("_embedded")
            // The key is written even when embedded is null; whether a null then appears in the
            // output depends on the delegate adapter and the writer's null handling.
            embeddedAdapter.toJson(writer, value.embedded)

            writer.endObject()
        }

    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WishListProductResponse)"
    }
}
