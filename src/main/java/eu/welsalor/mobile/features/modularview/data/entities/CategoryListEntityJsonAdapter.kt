/*
 * Reads and writes CategoryListEntity with Moshi. fromJson matches each key against a four-entry
 * options table and hands the value to a string, boolean or SourceEntity adapter taken from the
 * shared Moshi instance, skipping unknown keys. The final constructor call depends on whether
 * row_background_color was present. toJson writes the four keys in table order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CategoryListEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryListEntity>() {
    /**
     * Position matters: selectName returns 0 for style up to 3 for row_background_color, matching
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("style",
        "is_category_title_visible", "source", "row_background_color")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "style")

    /**
     * javaObjectType requests the boxed Boolean, so a missing or null flag can stay null instead
     * of becoming false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTitleVisible")

    /**
     * This is the adapter for the sealed SourceEntity type, which decodes the nested source object
     * by its type field.
     */
    private val sourceEntityAdapter: JsonAdapter<CategoryListEntity.SourceEntity?> =
            moshi.adapter(CategoryListEntity.SourceEntity::class.java, emptySet(),
            "source")

    public override fun fromJson(reader: JsonReader): CategoryListEntity {
        var style: String? = null
        var isTitleVisible: Boolean? = null
        var source: CategoryListEntity.SourceEntity? = null
        var rowBackgroundColor: String? = null
        // -9 marks that row_background_color was read, so its default is not applied
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> style = stringAdapter.fromJson(reader)
                1 -> isTitleVisible = booleanAdapter.fromJson(reader)
                2 -> source = sourceEntityAdapter.fromJson(reader)
                3 -> {
                    rowBackgroundColor = stringAdapter.fromJson(reader)
                    mask0 = -9
                }
                -1 -> {
                    /* Unknown name, skip it. */reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With mask0 still -1, the three-argument call lets rowBackgroundColor take its null
        // default. The value -9 means the key was read, and its value, possibly null, is passed
        // explicitly.
        return if (mask0 == -9) {
            CategoryListEntity(style, isTitleVisible, source, rowBackgroundColor)
        } else {
            CategoryListEntity(style, isTitleVisible, source)
        }
    }

    public override fun toJson(writer: JsonWriter, value: CategoryListEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("style")
        stringAdapter.toJson(writer, value.style)
        writer.name("is_category_title_visible")
        booleanAdapter.toJson(writer, value.isTitleVisible)
        writer.name("source")
        sourceEntityAdapter.toJson(writer, value.source)
        writer.name("row_background_color")
        stringAdapter.toJson(writer, value.rowBackgroundColor)
        writer.endObject()
    }

    /**
     * The capacity of 46 only presizes the builder; the result is
     * GeneratedJsonAdapter(CategoryListEntity).
     */
    public override fun toString(): String = buildString(
            46) {
                append("GeneratedJsonAdapter(").append("CategoryListEntity").append(')')
            }
}
