/*
 * Reads and writes ProductListEntity JSON by walking the object's members once, handing "source"
 * to the sealed source adapter and "row_background_color" to a String adapter, and skipping any
 * other name. Members absent from the input stay null, and writing emits both names in the same
 * fixed order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProductListEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductListEntity>() {
    /**
     * Index order matters: selectName returns 0 for "source" and 1 for "row_background_color", and
     * the when branches in fromJson rely on exactly those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source", "row_background_color")

    private val sourceAdapter: JsonAdapter<ProductListEntity.SourceEntity?> = moshi.adapter(ProductListEntity.SourceEntity::class.java, emptySet(), "source")

    private val rowBackgroundColorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rowBackgroundColor")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ProductListEntity {
        val errors: Set<String> = emptySet()
        var source: ProductListEntity.SourceEntity? = null
        var rowBackgroundColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                // If a name repeats, the later value overwrites the earlier one, so an object with
                // two "source" members keeps the second.
                0 -> source = sourceAdapter.fromJson(reader)
                1 -> rowBackgroundColor = rowBackgroundColorAdapter.fromJson(reader)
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
        var result = ProductListEntity(
            source = source,
            rowBackgroundColor = rowBackgroundColor
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: ProductListEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both members are written even when their values are null; whether a null actually
        // appears in the output is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("source")
        sourceAdapter.toJson(writer, value.source)
        writer.name("row_background_color")
        rowBackgroundColorAdapter.toJson(writer, value.rowBackgroundColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProductListEntity)"
}
