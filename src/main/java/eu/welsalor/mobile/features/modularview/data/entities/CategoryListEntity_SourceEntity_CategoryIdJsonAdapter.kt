/*
 * Reads and writes the CategoryId source subtype, an object holding a single category_id number.
 * fromJson keeps the last category_id seen and skips every other key. It builds CategoryId even
 * when the key is absent, leaving categoryId null. toJson writes only that one key.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CategoryListEntity_SourceEntity_CategoryIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryListEntity.SourceEntity.CategoryId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("category_id")

    /**
     * The boxed Long adapter lets category_id be null or absent without turning into a numeric
     * default such as 0.
     */
    private val longAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "categoryId")

    public override fun fromJson(reader: JsonReader): CategoryListEntity.SourceEntity.CategoryId {
        var categoryId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categoryId = longAdapter.fromJson(reader)
                -1 -> {
                    /* Unknown name, skip it. */reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: CategoryListEntity.SourceEntity.CategoryId =
                CategoryListEntity.SourceEntity.CategoryId(categoryId = categoryId)
        return result
    }


    public override fun toJson(writer: JsonWriter, value: CategoryListEntity.SourceEntity.CategoryId?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category_id")
        longAdapter.toJson(writer, value.categoryId)
        writer.endObject()
    }


    public override fun toString(): String = buildString(82) {
                append("GeneratedJsonAdapter(").append("CategoryListEntity.SourceEntity.CategoryId").append(')')
            }


}
