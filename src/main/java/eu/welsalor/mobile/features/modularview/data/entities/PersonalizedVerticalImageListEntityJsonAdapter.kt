/*
 * Reads and writes PersonalizedVerticalImageListEntity as a four-key JSON object through Moshi.
 * fromJson routes each known key to a Float, String or TextStyleEntity delegate and skips unknown
 * keys. It also keeps a bitmask recording whether row_background_color was read, which decides
 * whether the constructor gets that value or its default. toJson writes the four keys in options
 * order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PersonalizedVerticalImageListEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalizedVerticalImageListEntity>() {
  /**
   * Here row_background_color sits at index 1, not 2 as in the horizontal adapter, so the mask bit
   * and constant below differ. Both must follow this position.
   */
  private val options: Options = Options.of("aspect_ratio", "row_background_color", "placement",
      "text_style")

  /**
   * Uses the boxed Float type so the adapter matches the nullable aspectRatio property.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
      "aspectRatio")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "rowBackgroundColor")

  private val textStyleAdapter: JsonAdapter<TextStyleEntity?> =
      moshi.adapter(TextStyleEntity::class.java, emptySet(), "textStyle")

  override fun fromJson(reader: JsonReader): PersonalizedVerticalImageListEntity? {
    var aspectRatio: Float? = null
    var rowBackgroundColor: String? = null
    var placement: String? = null
    var textStyle: TextStyleEntity? = null

    var mask0 = -1
    val errors = emptySet<String>()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> aspectRatio = floatAdapter.fromJson(reader)
        1 -> {
            rowBackgroundColor = stringAdapter.fromJson(reader)
            // Clear bit 1: rowBackgroundColor was present in the JSON.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> placement = stringAdapter.fromJson(reader)
        3 -> textStyle = textStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Example: -1 and 0xfffffffd clears bit 1, giving 0xfffffffd (-3). Only that value means the
    // colour key was read, so the value read is passed. An untouched mask of -1 takes the branch
    // that leaves the default.
    return if (mask0 == 0xfffffffd.toInt()) {
      PersonalizedVerticalImageListEntity(
        aspectRatio = aspectRatio,
        rowBackgroundColor = rowBackgroundColor,
        placement = placement,
        textStyle = textStyle
      )
    } else {
      PersonalizedVerticalImageListEntity(
        aspectRatio = aspectRatio,
        placement = placement,
        textStyle = textStyle
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PersonalizedVerticalImageListEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("aspect_ratio")
    floatAdapter.toJson(writer, value.aspectRatio)
    writer.name("row_background_color")
    stringAdapter.toJson(writer, value.rowBackgroundColor)
    writer.name("placement")
    stringAdapter.toJson(writer, value.placement)
    writer.name("text_style")
    textStyleAdapter.toJson(writer, value.textStyle)
    writer.endObject()
  }

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("PersonalizedVerticalImageListEntity").append(')') }
}
