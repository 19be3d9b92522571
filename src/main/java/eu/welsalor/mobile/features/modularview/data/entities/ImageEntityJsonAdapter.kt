/*
 * Turns JSON objects into ImageEntity values and back using Moshi's streaming reader and writer.
 * fromJson walks the object's keys once and matches each one against a fixed name table. Each
 * value goes to a shared String adapter or a boxed Float adapter, and any field never seen stays
 * null. toJson writes the five keys in a fixed order, whatever order they arrived in.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ImageEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ImageEntity>() {
    /**
     * The key order here sets the indexes selectName returns, from 0 for source_url to 4 for
     * row_background_color, so reordering it means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("source_url", "aspect_ratio", "title", "action_url",
        "row_background_color")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "sourceUrl")

    /**
     * javaObjectType asks for the boxed Float, so a JSON null can land in the nullable
     * aspectRatio, which the primitive float type could not hold.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
        "aspectRatio")

    public override fun fromJson(reader: JsonReader): ImageEntity? {
        var sourceUrl: String? = null
        var aspectRatio: Float? = null
        var title: String? = null
        var actionUrl: String? = null
        var rowBackgroundColor: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins, and a key sent as
            // JSON null leaves the field null, the same as leaving it out.
            when (reader.selectName(options)) {
                0 -> sourceUrl = stringAdapter.fromJson(reader)
                1 -> aspectRatio = floatAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> actionUrl = stringAdapter.fromJson(reader)
                4 -> rowBackgroundColor = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that an enclosing reader resumes just after this object.
        reader.endObject()
        return ImageEntity(
            sourceUrl = sourceUrl,
            aspectRatio = aspectRatio,
            title = title,
            actionUrl = actionUrl,
            rowBackgroundColor = rowBackgroundColor,
        )
    }

    public override fun toJson(writer: JsonWriter, value: ImageEntity?): Unit {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source_url")
        stringAdapter.toJson(writer, value.sourceUrl)
        writer.name("aspect_ratio")
        floatAdapter.toJson(writer, value.aspectRatio)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("action_url")
        stringAdapter.toJson(writer, value.actionUrl)
        writer.name("row_background_color")
        stringAdapter.toJson(writer, value.rowBackgroundColor)
        writer.endObject()
    }

    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ImageEntity").append(')')
        }
}
