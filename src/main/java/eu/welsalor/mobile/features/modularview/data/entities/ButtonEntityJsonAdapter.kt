/*
 * Converts ButtonEntity to and from JSON with Moshi. Reading walks the object's keys through one
 * options table, fills six local strings through a single string adapter, and picks the
 * constructor call based on whether row_background_color appeared. Writing emits all six keys in a
 * fixed order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ButtonEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonEntity>() {
    /**
     * Index order must match the when branches in fromJson: selectName returns 0 for text up to 5
     * for row_background_color, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "style",
        "text_color", "color", "action_url", "row_background_color")

    /**
     * One String adapter serves every field, so all six values share the same string handling.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "text")

    public override fun fromJson(reader: JsonReader): ButtonEntity {
        var text: String? = null
        var style: String? = null
        var textColor: String? = null
        var bgColor: String? = null
        var action: String? = null
        var rowBgColor: String? = null
        // -33 marks that row_background_color was read, so its default is not applied
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader)
                1 -> style = stringAdapter.fromJson(reader)
                2 -> textColor = stringAdapter.fromJson(reader)
                3 -> bgColor = stringAdapter.fromJson(reader)
                4 -> action = stringAdapter.fromJson(reader)
                5 -> {
                    rowBgColor = stringAdapter.fromJson(reader)
                    mask0 = -33
                }
                -1 -> {
                    /* Unknown name, skip it. */reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: with no row_background_color key, mask0 stays -1 and the five-argument call
        // leaves rowBackgroundColor at its null default. With the key present, even as JSON null,
        // the value that was read is passed explicitly.
        return if (mask0 == -33) {
            ButtonEntity(text, style, textColor, bgColor, action, rowBgColor)
        } else {
            ButtonEntity(text, style, textColor, bgColor, action)
        }
    }

    public override fun toJson(writer: JsonWriter, value: ButtonEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, each followed by its value
        // through the shared string adapter.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("style")
        stringAdapter.toJson(writer, value.style)
        writer.name("text_color")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("action_url")
        stringAdapter.toJson(writer, value.actionUrl)
        writer.name("row_background_color")
        stringAdapter.toJson(writer, value.rowBackgroundColor)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ButtonEntity)"
}
