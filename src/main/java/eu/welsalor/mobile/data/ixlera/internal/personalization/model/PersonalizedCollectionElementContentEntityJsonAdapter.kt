/*
 * Wraps a Moshi polymorphic adapter so that a PersonalizedCollectionElementContentEntity object is
 * read into the subtype named by its "type" field and written back with that label.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.io.IOException

/**
 * Declared over Any?, so fromJson returns the decoded subtype untyped and toJson accepts any
 * value, handing it on to the polymorphic adapter.
 */
class PersonalizedCollectionElementContentEntityJsonAdapter(moshi: Moshi): JsonAdapter<Any?>() {
    private val polymorphicAdapter: JsonAdapter<PersonalizedCollectionElementContentEntity>

    /**
     * The accepted labels are "baner", "baner_with_product_list", "category" and "product_list".
     * No default is registered, so an unknown or missing label makes decoding throw.
     */
    init {
        // Subtype is selected by the "type" label of the JSON object
        val factory = PolymorphicJsonAdapterFactory.of(PersonalizedCollectionElementContentEntity::class.java, "type").withSubtype(PersonalizedCollectionElementContentEntity.Banner::class.java, "baner").withSubtype(PersonalizedCollectionElementContentEntity.BannerWithProductList::class.java, "baner_with_product_list").withSubtype(PersonalizedCollectionElementContentEntity.Category::class.java, "category").withSubtype(PersonalizedCollectionElementContentEntity.ProductList::class.java, "product_list")
        // No qualifier annotations are passed, and the result is cast because the factory returns
        // an untyped adapter.
        polymorphicAdapter = factory.create(PersonalizedCollectionElementContentEntity::class.java, emptySet(), moshi) as JsonAdapter<PersonalizedCollectionElementContentEntity>
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Any? = polymorphicAdapter.fromJson(reader)

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: Any?) {
        (polymorphicAdapter as JsonAdapter<Any?>).toJson(writer, value)
    }

    override fun toString(): String = "GeneratedSealedJsonAdapter(PersonalizedCollectionElementContentEntity)"
}
