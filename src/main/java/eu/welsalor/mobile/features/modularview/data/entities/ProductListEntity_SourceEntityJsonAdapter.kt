/*
 * Wraps a polymorphic Moshi adapter so that ProductListEntity.SourceEntity values are read and
 * written through one nullable adapter type, with fromJson and toJson both delegating to it.
 * Reading looks up the "type" member and decodes the object with the subtype adapter registered
 * for that label.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class ProductListEntity_SourceEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductListEntity.SourceEntity?>() {
    // Picks the subtype from the "type" label; unknown labels decode to null.
    @Suppress("UNCHECKED_CAST")
    private val sourceEntityAdapter: JsonAdapter<ProductListEntity.SourceEntity> =
        PolymorphicJsonAdapterFactory.of(ProductListEntity.SourceEntity::class.java, "type")
            .withSubtype(ProductListEntity.SourceEntity.CategoryId::class.java, "adafir_category_id")
            .withSubtype(ProductListEntity.SourceEntity.IxleraPersonalization::class.java, "ixlera_personalization")
            .withSubtype(ProductListEntity.SourceEntity.IxleraRecommendation::class.java, "ixlera_recommendation")
            .withDefaultValue(null)
            .create(ProductListEntity.SourceEntity::class.java, emptySet(), moshi) as JsonAdapter<ProductListEntity.SourceEntity>

    override fun fromJson(reader: JsonReader): ProductListEntity.SourceEntity? {
        return sourceEntityAdapter.fromJson(reader)
    }

    /**
     * On writing, the polymorphic adapter emits the "type" label for the value's registered
     * subclass ahead of that subclass's fields; a subclass not registered with withSubtype makes
     * it throw.
     */
    override fun toJson(writer: JsonWriter, value: ProductListEntity.SourceEntity?) {
        sourceEntityAdapter.toJson(writer, value)
    }

    override fun toString(): String = "GeneratedSealedJsonAdapter(ProductListEntity.SourceEntity)"
}
