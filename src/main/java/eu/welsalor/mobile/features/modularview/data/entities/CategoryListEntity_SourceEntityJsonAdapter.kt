/*
 * Decodes and encodes CategoryListEntity.SourceEntity by delegating to a polymorphic adapter that
 * reads the type field to pick the subclass.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class CategoryListEntity_SourceEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryListEntity.SourceEntity>() {


    /**
     * Only the label adafir_category_id maps to CategoryId. withDefaultValue(null) makes any other
     * type label decode to null instead of throwing. The cast is needed because create returns an
     * adapter of unknown type, which is why the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    private val delegate: JsonAdapter<CategoryListEntity.SourceEntity> =
          PolymorphicJsonAdapterFactory.of(CategoryListEntity.SourceEntity::class.java, "type")
              
          .withSubtype(CategoryListEntity.SourceEntity.CategoryId::class.java, "adafir_category_id")
              .withDefaultValue(null)
          .create(CategoryListEntity.SourceEntity::class.java, emptySet(), moshi)
              as JsonAdapter<CategoryListEntity.SourceEntity>


    public override fun fromJson(reader: JsonReader): CategoryListEntity.SourceEntity? =
            delegate.fromJson(reader)


    public override fun toJson(writer: JsonWriter, value: CategoryListEntity.SourceEntity?) {
        delegate.toJson(writer, value)
    }


    public override fun toString(): String = "GeneratedSealedJsonAdapter(CategoryListEntity.SourceEntity)"


}
