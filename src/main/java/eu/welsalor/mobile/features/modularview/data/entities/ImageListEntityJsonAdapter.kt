/*
 * Reads and writes ImageListEntity as JSON with Moshi's streaming API. fromJson scans the object's
 * keys once and routes each value to a Boolean, Float, list or String adapter, leaving absent
 * fields null. The images array goes to a list adapter that decodes each element as an
 * ImageListEntity.ImageEntity, using whatever adapter Moshi finds for that type. toJson writes the
 * four keys in a fixed order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ImageListEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ImageListEntity>() {
    /**
     * selectName returns the position in this list, so auto_scroll is 0 and row_background_color
     * is 3, and the when branches below must follow the same order.
     */
    private val options: JsonReader.Options = 
        JsonReader.Options.of("auto_scroll", "aspect_ratio", "images", "row_background_color")

    /**
     * The boxed Boolean lets a JSON null auto_scroll decode to null, where a primitive boolean
     * would reject it.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "autoScroll")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
        "aspectRatio")

    /**
     * Types.newParameterizedType builds List<ImageListEntity.ImageEntity> at runtime, because a
     * class literal alone would drop the element type and Moshi could not choose the element
     * adapter.
     */
    private val listOfImageEntityAdapter: JsonAdapter<List<ImageListEntity.ImageEntity>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        ImageListEntity.ImageEntity::class.java), emptySet(), "images")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "rowBackgroundColor")

    public override fun fromJson(reader: JsonReader): ImageListEntity? {
        var autoScroll: Boolean? = null
        var aspectRatio: Float? = null
        var images: List<ImageListEntity.ImageEntity>? = null
        var rowBackgroundColor: String? = null
        // beginObject throws unless the next token opens an object, so a JSON null in place of the
        // whole entity fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> autoScroll = booleanAdapter.fromJson(reader)
                1 -> aspectRatio = floatAdapter.fromJson(reader)
                // An empty array gives an empty list, while a missing images key leaves images
                // null, so callers see two different results.
                2 -> images = listOfImageEntityAdapter.fromJson(reader)
                3 -> rowBackgroundColor = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together discard an unknown key and its value,
                    // however deeply nested, before the next key is read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageListEntity(
            autoScroll = autoScroll,
            aspectRatio = aspectRatio,
            images = images,
            rowBackgroundColor = rowBackgroundColor,
        )
    }

    public override fun toJson(writer: JsonWriter, value: ImageListEntity?): Unit {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auto_scroll")
        booleanAdapter.toJson(writer, value.autoScroll)
        writer.name("aspect_ratio")
        floatAdapter.toJson(writer, value.aspectRatio)
        writer.name("images")
        // The element adapter writes the images in list order.
        listOfImageEntityAdapter.toJson(writer, value.images)
        writer.name("row_background_color")
        stringAdapter.toJson(writer, value.rowBackgroundColor)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("ImageListEntity").append(')')
        }
}
