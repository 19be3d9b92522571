/*
 * Converts between a JSON object and SmallImageListEntity. The "images" array goes to a list
 * adapter that parses each element as an ImageEntity, and "row_background_color" goes to a string
 * adapter. Both fields are optional, so missing keys stay null.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SmallImageListEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SmallImageListEntity>() {
  /**
   * The order here fixes the selectName indices: 0 for "images" and 1 for "row_background_color".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("images",
      "row_background_color")

  /**
   * Built from a parameterized List<ImageEntity> type, so each array element is parsed as an
   * ImageEntity.
   */
  private val imagesAdapter: JsonAdapter<List<SmallImageListEntity.ImageEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SmallImageListEntity.ImageEntity::class.java), emptySet(), "images")

  private val rowBackgroundColorAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rowBackgroundColor")

  override fun fromJson(reader: JsonReader): SmallImageListEntity {
    var images: List<SmallImageListEntity.ImageEntity>? = null
    var rowBackgroundColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          images = imagesAdapter.fromJson(reader)
        }
        1 -> {
          rowBackgroundColor = rowBackgroundColorAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SmallImageListEntity(
        images = images,
        rowBackgroundColor = rowBackgroundColor
    )
  }

  override fun toJson(writer: JsonWriter, value: SmallImageListEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both keys are written in a fixed order even when their values are null.
    writer.beginObject()
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.name("row_background_color")
    rowBackgroundColorAdapter.toJson(writer, value.rowBackgroundColor)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SmallImageListEntity").append(')') }
}
