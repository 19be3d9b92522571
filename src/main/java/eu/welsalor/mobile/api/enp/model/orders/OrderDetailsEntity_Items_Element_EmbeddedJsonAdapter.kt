/*
 * Converts an item element's _embedded JSON object to and from
 * OrderDetailsEntity.Items.Element.Embedded. It reads three optional nested objects, each through
 * its own Moshi adapter: the product under the key offer, an esizeme recommendation, and esizeme
 * feedback. Keys are matched by index against a fixed table. Any key not in the table is skipped,
 * and absent keys leave their property null. Writing emits all three keys in table order.
 */
package eu.welsalor.mobile.api.enp.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.api.enp.model.esizeme.EsizeMeFeedbackEntity
import eu.welsalor.mobile.api.enp.model.esizeme.EsizeMeRecommendationEntity
import eu.welsalor.mobile.api.enp.model.product.ProductEntity

class OrderDetailsEntity_Items_Element_EmbeddedJsonAdapter(moshi: Moshi) :
    JsonAdapter<OrderDetailsEntity.Items.Element.Embedded>() {
    /**
     * Index 0, "offer", feeds the product property. The JSON name and the Kotlin name differ, so
     * renaming either side must keep this pairing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "offer",
        "esizeme_recommendation",
        "esizeme_feedback",
    )

    /**
     * The adapter is typed with nullable targets so its results go straight into the nullable
     * locals. The string "product" only labels the adapter in lookup errors.
     */
    private val productAdapter: JsonAdapter<ProductEntity?> =
        moshi.adapter(ProductEntity::class.java, emptySet(), "product")

    private val esizeMeRecommendationAdapter: JsonAdapter<EsizeMeRecommendationEntity?> =
        moshi.adapter(EsizeMeRecommendationEntity::class.java, emptySet(), "esizeMeRecommendation")

    private val esizeMeFeedbackAdapter: JsonAdapter<EsizeMeFeedbackEntity?> =
        moshi.adapter(EsizeMeFeedbackEntity::class.java, emptySet(), "esizeMeFeedback")

    /**
     * Builds the Embedded only after the whole object is consumed. Any of the three values can be
     * null, either because its key was missing or because the adapter returned null.
     */
    override fun fromJson(reader: JsonReader): OrderDetailsEntity.Items.Element.Embedded {
        @Suppress("UnnecessaryVariable") val localResult = emptySet<Any>()
        reader.beginObject()
        var product: ProductEntity? = null
        var esizeMeRecommendation: EsizeMeRecommendationEntity? = null
        var esizeMeFeedback: EsizeMeFeedbackEntity? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are both skipped. A nested object under an
                    // unknown key is skipped as a whole.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The JSON value under "offer" is parsed as a ProductEntity.
                    product = productAdapter.fromJson(reader)
                }

                1 -> {
                    esizeMeRecommendation = esizeMeRecommendationAdapter.fromJson(reader)
                }

                2 -> {
                    esizeMeFeedback = esizeMeFeedbackAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return if (localResult.size == 0) {
            OrderDetailsEntity.Items.Element.Embedded(
                product = product,
                esizeMeRecommendation = esizeMeRecommendation,
                esizeMeFeedback = esizeMeFeedback,
            )
        } else {
            throw JsonDataException(
                localResult.joinToString(
                    "\n",
                ),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderDetailsEntity.Items.Element.Embedded?) {
        if (value == null) {
            // A null Embedded is refused, so a caller writing an optional Embedded needs
            // nullSafe().
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the product back under "offer", so reading then writing keeps the key name used
        // by the JSON.
        writer.name("offer")
        productAdapter.toJson(writer, value.product)
        writer.name("esizeme_recommendation")
        esizeMeRecommendationAdapter.toJson(writer, value.esizeMeRecommendation)
        writer.name("esizeme_feedback")
        esizeMeFeedbackAdapter.toJson(writer, value.esizeMeFeedback)
        writer.endObject()
    }

    /**
     * "GeneratedJsonAdapter(OrderDetailsEntity.Items.Element.Embedded)" is 63 characters, and 74
     * is the initial capacity.
     */
    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(")
            .append("OrderDetailsEntity.Items.Element.Embedded")
            .append(')')
    }
}
