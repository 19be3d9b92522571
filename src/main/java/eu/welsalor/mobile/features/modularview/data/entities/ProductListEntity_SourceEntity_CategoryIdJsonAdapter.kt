/*
 * Decodes and encodes the CategoryId source variant as a flat object with "category_id", "title"
 * and "creative_name". The reader matches names by index against the options list, fills local
 * variables in whatever order members arrive, and builds the data class only after the object
 * closes; the writer emits the three names in a fixed order. The "type" member that the sealed
 * adapter dispatched on is still inside the object here and lands in the skip branch.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProductListEntity_SourceEntity_CategoryIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductListEntity.SourceEntity.CategoryId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("category_id", "title", "creative_name")

    /**
     * javaObjectType asks for the boxed java.lang.Long adapter rather than primitive long,
     * matching the nullable Long? field.
     */
    private val categoryIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "categoryId")

    /**
     * This one String adapter serves both "title" and "creative_name", since both are String?
     * fields.
     */
    private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ProductListEntity.SourceEntity.CategoryId {
        val errors: Set<String> = emptySet()
        var categoryId: Long? = null
        var title: String? = null
        var creativeName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                // Example: {"type":"adafir_category_id","category_id":7,"title":"T"} sets
                // categoryId to 7 and title to "T", skips "type", and leaves creativeName null.
                0 -> categoryId = categoryIdAdapter.fromJson(reader)
                1 -> title = titleAdapter.fromJson(reader)
                2 -> creativeName = titleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        var result = ProductListEntity.SourceEntity.CategoryId(
            categoryId = categoryId,
            title = title,
            creativeName = creativeName
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: ProductListEntity.SourceEntity.CategoryId?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        categoryIdAdapter.toJson(writer, value.categoryId)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("creative_name")
        titleAdapter.toJson(writer, value.creativeName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductListEntity.SourceEntity.CategoryId)"
}
