/*
 * Converts between a JSON object and SpacingEntity, reading height_pt as a nullable float and
 * row_background_color as a nullable string. Unknown keys are skipped, and absent ones stay null.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SpacingEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpacingEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("height_pt",
      "row_background_color")

  /**
   * javaObjectType requests the boxed Float adapter, so a JSON null is stored as null instead of
   * failing as a primitive.
   */
  private val heightPtAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "heightPt")

  private val rowBackgroundColorAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rowBackgroundColor")

  override fun fromJson(reader: JsonReader): SpacingEntity {
    var heightPt: Float? = null
    var rowBackgroundColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"height_pt": 12.5}, this yields heightPt 12.5 and rowBackgroundColor null.
        0 -> heightPt = heightPtAdapter.fromJson(reader)
        1 -> rowBackgroundColor = rowBackgroundColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader is left positioned after this object for the
    // caller.
    reader.endObject()

    return SpacingEntity(
        heightPt = heightPt,
        rowBackgroundColor = rowBackgroundColor
    )
  }

  /**
   * Rejects a null entity. Otherwise it writes both keys in a fixed order and passes null field
   * values to their adapters.
   */
  override fun toJson(writer: JsonWriter, value: SpacingEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("height_pt")
    heightPtAdapter.toJson(writer, value.heightPt)
    writer.name("row_background_color")
    rowBackgroundColorAdapter.toJson(writer, value.rowBackgroundColor)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SpacingEntity").append(')') }
}
