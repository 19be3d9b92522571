/*
 * Converts the "_embedded" object of a cart item into ElementEmbedded and back. The product is
 * read from the "offer" key and a size recommendation from "esizeme_recommendation". Each value is
 * delegated to the Moshi adapter for ProductEntity or EsizeMeRecommendationEntity, and each stays
 * null when its key is absent.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.api.enp.model.esizeme.EsizeMeRecommendationEntity
import eu.welsalor.mobile.api.enp.model.product.ProductEntity

class CartResponse_Embedded_Items_Element_CartItemEntity_ElementEmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<CartResponse.Embedded.Items.Element.CartItemEntity.ElementEmbedded>() {
    /**
     * "offer" is index 0 and maps to the product property, not to a property named offer.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offer", "esizeme_recommendation")

    /**
     * Labelled "product" although it reads the "offer" key.
     */
    private val productAdapter: JsonAdapter<ProductEntity?> = moshi.adapter<ProductEntity?>(
        ProductEntity::class.java,
        emptySet(), "product"
    )

    private val esizeMeRecommendationAdapter: JsonAdapter<EsizeMeRecommendationEntity?> =
        moshi.adapter<EsizeMeRecommendationEntity?>(
            EsizeMeRecommendationEntity::class.java,
            emptySet(),
            "esizeMeRecommendation"
        )

    /**
     * For example, {"offer":{...}} alone yields product set and esizeMeRecommendation null. The
     * local esize is passed on as esizeMeRecommendation.
     */
    override fun fromJson(
        reader: JsonReader
    ): CartResponse.Embedded.Items.Element.CartItemEntity.ElementEmbedded {
        var product: ProductEntity? = null
        var esize: EsizeMeRecommendationEntity? = null

        // No property is required, so this stays empty
        val errors = emptySet<String>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> product = productAdapter.fromJson(reader)
                1 -> esize = esizeMeRecommendationAdapter.fromJson(reader)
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
        return CartResponse.Embedded.Items.Element.CartItemEntity.ElementEmbedded(
            product = product,
            esizeMeRecommendation = esize
        )
    }

    /**
     * Writes the product back under "offer", so the output matches what fromJson reads.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: CartResponse.Embedded.Items.Element.CartItemEntity.ElementEmbedded?
    ) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offer")
        productAdapter.toJson(writer, value_.product)
        writer.name("esizeme_recommendation")
        esizeMeRecommendationAdapter.toJson(writer, value_.esizeMeRecommendation)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(CartResponse.Embedded.Items.Element.CartItemEntity.ElementEmbedded)"
}
