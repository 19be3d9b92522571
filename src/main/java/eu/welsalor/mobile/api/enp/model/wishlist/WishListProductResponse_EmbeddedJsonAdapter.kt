/*
 * Converts WishListResponse.Embedded, mapping the JSON key offer to the product property. fromJson
 * reads offer through the ProductEntity adapter obtained from Moshi and ignores other keys. It
 * leaves product null when offer is absent, with no error raised. toJson writes the offer key and
 * hands the product, which may be null, to the same adapter.
 */
package eu.welsalor.mobile.api.enp.model.wishlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import eu.welsalor.mobile.api.enp.model.product.ProductEntity

import kotlin.KotlinNullPointerException

class WishListProductResponse_EmbeddedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishListProductResponse.Embedded>() {

    private val options: JsonReader.Options = JsonReader.Options.of("offer")

    private val productAdapter: JsonAdapter<ProductEntity?> =
        moshi.adapter(ProductEntity::class.java, emptySet(), "product")

    override fun fromJson(reader: JsonReader): WishListProductResponse.Embedded {
        var product: ProductEntity? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                // A repeated offer key replaces the earlier product, so the last one read is kept.
                0 -> product = productAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WishListProductResponse.Embedded(
            product = product
        )
    }

    override fun toJson(writer: JsonWriter, value: WishListProductResponse.Embedded?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        else {
            writer.beginObject()
            writer.name("offer")
            // The offer key is written even when product is null; the delegate adapter and the
            // writer decide how that null is emitted.
            productAdapter.toJson(writer, value.product)

            writer.endObject()
        }

    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WishListProductResponse.Embedded)"
    }
}
