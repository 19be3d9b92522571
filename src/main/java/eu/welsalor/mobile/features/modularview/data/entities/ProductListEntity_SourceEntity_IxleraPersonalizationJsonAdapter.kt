/*
 * Decodes and encodes the IxleraPersonalization source variant, whose object holds "placement",
 * "title", "text_style" and "category_id". Reading fills one local per field in any member order
 * and constructs the object after endObject; writing emits the four names in the order of the
 * options list. The nested text style is handed off to the adapter Moshi supplies for
 * TextStyleEntity.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProductListEntity_SourceEntity_IxleraPersonalizationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductListEntity.SourceEntity.IxleraPersonalization>() {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson, so reordering these strings
     * without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("placement", "title", "text_style", "category_id")

    /**
     * Shared by "placement" and "title", which are both String? fields.
     */
    private val placementAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "placement")

    /**
     * The nested style object is decoded entirely by the adapter Moshi resolves for
     * TextStyleEntity.
     */
    private val textStyleAdapter: JsonAdapter<TextStyleEntity?> = moshi.adapter(TextStyleEntity::class.java, emptySet(), "textStyle")

    private val categoryIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "categoryId")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ProductListEntity.SourceEntity.IxleraPersonalization {
        val errors: Set<String> = emptySet()
        var placement: String? = null
        var title: String? = null
        var textStyle: TextStyleEntity? = null
        var categoryId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> placement = placementAdapter.fromJson(reader)
                1 -> title = placementAdapter.fromJson(reader)
                2 -> textStyle = textStyleAdapter.fromJson(reader)
                // Example: {"placement":"p","category_id":12,"x":0} gives placement "p" and
                // categoryId 12, skips "x", and leaves title and textStyle null.
                3 -> categoryId = categoryIdAdapter.fromJson(reader)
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
        var result = ProductListEntity.SourceEntity.IxleraPersonalization(
            placement = placement,
            title = title,
            textStyle = textStyle,
            categoryId = categoryId
        )
        return result
    }

    /**
     * The sealed adapter writes the "type" label first and then calls this method, so these names
     * end up in the same JSON object as the label.
     */
    override fun toJson(writer: JsonWriter, value: ProductListEntity.SourceEntity.IxleraPersonalization?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placement")
        placementAdapter.toJson(writer, value.placement)
        writer.name("title")
        placementAdapter.toJson(writer, value.title)
        writer.name("text_style")
        textStyleAdapter.toJson(writer, value.textStyle)
        writer.name("category_id")
        categoryIdAdapter.toJson(writer, value.categoryId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ProductListEntity.SourceEntity.IxleraPersonalization)"
}
