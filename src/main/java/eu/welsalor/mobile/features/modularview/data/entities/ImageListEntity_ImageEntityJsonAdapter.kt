/*
 * Converts the nested ImageListEntity.ImageEntity to and from a JSON object with three optional
 * string keys. fromJson matches keys against a name table, decodes all three through one String
 * adapter and skips any key it does not know. toJson writes source_url, title and action_url in
 * that order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ImageListEntity_ImageEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ImageListEntity.ImageEntity>() {
    /**
     * Each key's position in this table is what selectName returns: source_url is 0, title is 1
     * and action_url is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("source_url", "title", "action_url")

    /**
     * One adapter serves all three fields, and the sourceUrl label does not tie it to that field
     * alone.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "sourceUrl")

    /**
     * Declared to return a non-null value, unlike the other adapters here, so an object with none
     * of the keys, such as {}, still yields an entity with three nulls.
     */
    public override fun fromJson(reader: JsonReader): ImageListEntity.ImageEntity {
        var sourceUrl: String? = null
        var title: String? = null
        var actionUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sourceUrl = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> actionUrl = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed because selectName leaves an unknown name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageListEntity.ImageEntity(
            sourceUrl = sourceUrl,
            title = title,
            actionUrl = actionUrl,
        )
    }

    /**
     * A null entity is refused outright, so every element this adapter writes must be non-null.
     */
    public override fun toJson(writer: JsonWriter, value: ImageListEntity.ImageEntity?): Unit {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source_url")
        stringAdapter.toJson(writer, value.sourceUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("action_url")
        stringAdapter.toJson(writer, value.actionUrl)
        writer.endObject()
    }

    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("ImageListEntity.ImageEntity").append(')')
        }
}
