/*
 * Converts PersonalizedHorizontalImageListEntity to and from a five-key JSON object through Moshi.
 * fromJson reads keys in any order and sends booleans, strings and the text style to their
 * delegate adapters. A bitmask notes whether row_background_color was present, and that mask picks
 * between the constructor call that passes the colour and the one that relies on its default.
 * toJson always writes all five keys.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PersonalizedHorizontalImageListEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalizedHorizontalImageListEntity>() {
  private val options: Options = Options.of("auto_scroll", "arrows", "row_background_color",
      "placement", "text_style")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "autoScroll")

  /**
   * Shared by row_background_color and placement.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "rowBackgroundColor")

  private val textStyleAdapter: JsonAdapter<TextStyleEntity?> =
      moshi.adapter(TextStyleEntity::class.java, emptySet(), "textStyle")

  override fun fromJson(reader: JsonReader): PersonalizedHorizontalImageListEntity? {
    var autoScroll: Boolean? = null
    var hasArrows: Boolean? = null
    var rowBackgroundColor: String? = null
    var placement: String? = null
    var textStyle: TextStyleEntity? = null

    // Bit 2 matches the index of row_background_color in options; all other bits stay set.
    var mask0 = -1
    val errors = emptySet<String>()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> autoScroll = booleanAdapter.fromJson(reader)
        1 -> hasArrows = booleanAdapter.fromJson(reader)
        2 -> {
            rowBackgroundColor = stringAdapter.fromJson(reader)
            // Clear bit 2: rowBackgroundColor was present in the JSON.
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> placement = stringAdapter.fromJson(reader)
        4 -> textStyle = textStyleAdapter.fromJson(reader)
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
    // Example: -1 (0xffffffff) and 0xfffffffb gives 0xfffffffb, so the first branch runs only when
    // the colour key was read, even if its value was null. With the key absent, the mask stays -1
    // and the second branch leaves the default.
    return if (mask0 == 0xfffffffb.toInt()) {
      PersonalizedHorizontalImageListEntity(
        autoScroll = autoScroll,
        hasArrows = hasArrows,
        rowBackgroundColor = rowBackgroundColor,
        placement = placement,
        textStyle = textStyle
      )
    } else {
      PersonalizedHorizontalImageListEntity(
        autoScroll = autoScroll,
        hasArrows = hasArrows,
        placement = placement,
        textStyle = textStyle
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PersonalizedHorizontalImageListEntity?) {
    // Null is rejected up front. All five keys are then written in options order, null properties
    // included, through the same delegates used for reading.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auto_scroll")
    booleanAdapter.toJson(writer, value.autoScroll)
    writer.name("arrows")
    booleanAdapter.toJson(writer, value.hasArrows)
    writer.name("row_background_color")
    stringAdapter.toJson(writer, value.rowBackgroundColor)
    writer.name("placement")
    stringAdapter.toJson(writer, value.placement)
    writer.name("text_style")
    textStyleAdapter.toJson(writer, value.textStyle)
    writer.endObject()
  }

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("PersonalizedHorizontalImageListEntity").append(')') }
}
