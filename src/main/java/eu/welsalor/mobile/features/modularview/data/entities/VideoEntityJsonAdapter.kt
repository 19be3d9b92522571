/*
 * Converts VideoEntity to and from a JSON object with nine keys, using separate nullable adapters
 * for String, Float and Boolean values, all obtained from the Moshi instance. fromJson walks the
 * object and stores each matched key's value by its index in options. It skips unknown keys,
 * leaves absent ones null, and then picks one of two constructor calls depending on whether
 * row_background_color appeared. toJson writes all nine keys in the same order as options.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class VideoEntityJsonAdapter(moshi: Moshi) : JsonAdapter<VideoEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("source_url", "preview_image_url",
        "aspect_ratio", "file_format", "title", "sound", "action_url", "gradient", "row_background_color")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sourceUrl")

    /**
     * javaObjectType asks for the boxed java.lang.Float rather than the primitive float, matching
     * the nullable Float? field.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "aspectRatio")

    /**
     * This adapter is shared by both sound and gradient; the name passed is just the first of
     * them.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sound")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("VideoEntity")
        append(')')
    }

    override fun fromJson(reader: JsonReader): VideoEntity {
        val errors: Set<String> = emptySet()
        var sourceUrl: String? = null
        var previewUrl: String? = null
        var aspectRatio: Float? = null
        var fileFormat: String? = null
        var title: String? = null
        var sound: Boolean? = null
        var actionUrl: String? = null
        var gradient: Boolean? = null
        var rowBackgroundColor: String? = null
        // Starts with all bits set. Bit 8 (0x100) stands for rowBackgroundColor, the ninth
        // constructor parameter, and is cleared only when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sourceUrl = nullableStringAdapter.fromJson(reader)
                1 -> previewUrl = nullableStringAdapter.fromJson(reader)
                2 -> aspectRatio = nullableFloatAdapter.fromJson(reader)
                3 -> fileFormat = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> sound = nullableBooleanAdapter.fromJson(reader)
                6 -> actionUrl = nullableStringAdapter.fromJson(reader)
                // The JSON key is gradient, but the value lands in the local gradient and later in
                // isGradientVisible.
                7 -> gradient = nullableBooleanAdapter.fromJson(reader)
                8 -> {
                    rowBackgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: with the key present, -1 and 0xfffffeff equals 0xfffffeff, so the read value is
        // passed, null included. With the key absent, the mask stays -1 and the constructor
        // default of null is used.
        return if (mask0 == 0xfffffeff.toInt()) {
            VideoEntity(
                sourceUrl = sourceUrl,
                previewUrl = previewUrl,
                aspectRatio = aspectRatio,
                fileFormat = fileFormat,
                title = title,
                sound = sound,
                actionUrl = actionUrl,
                isGradientVisible = gradient,
                rowBackgroundColor = rowBackgroundColor,
            )
        } else {
            VideoEntity(
                sourceUrl = sourceUrl,
                previewUrl = previewUrl,
                aspectRatio = aspectRatio,
                fileFormat = fileFormat,
                title = title,
                sound = sound,
                actionUrl = actionUrl,
                isGradientVisible = gradient,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VideoEntity?) {
        // A null value is refused here instead of being written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source_url")
        nullableStringAdapter.toJson(writer, value.sourceUrl)
        writer.name("preview_image_url")
        nullableStringAdapter.toJson(writer, value.previewUrl)
        writer.name("aspect_ratio")
        nullableFloatAdapter.toJson(writer, value.aspectRatio)
        writer.name("file_format")
        nullableStringAdapter.toJson(writer, value.fileFormat)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("sound")
        nullableBooleanAdapter.toJson(writer, value.sound)
        writer.name("action_url")
        nullableStringAdapter.toJson(writer, value.actionUrl)
        writer.name("gradient")
        // Written under gradient, the same key fromJson reads, so a round trip keeps the flag.
        nullableBooleanAdapter.toJson(writer, value.isGradientVisible)
        writer.name("row_background_color")
        nullableStringAdapter.toJson(writer, value.rowBackgroundColor)
        writer.endObject()
    }
}
