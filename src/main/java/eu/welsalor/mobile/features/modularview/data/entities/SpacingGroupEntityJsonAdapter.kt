/*
 * Converts between a JSON object and SpacingGroupEntity, parsing each list element with the
 * SpacingEntity adapter obtained from Moshi. Unlike the spacing rows, its keys are camelCase
 * because the entity declares no @Json names. The list is mandatory: parsing throws a
 * JsonDataException if it is null or absent, while rowBackgroundColor may be either.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class SpacingGroupEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpacingGroupEntity>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("topToBottomHeightWithColorList", "rowBackgroundColor")

  private val topToBottomHeightWithColorListAdapter: JsonAdapter<List<SpacingEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpacingEntity::class.java), emptySet(),
      "topToBottomHeightWithColorList")

  private val rowBackgroundColorAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rowBackgroundColor")

  override fun fromJson(reader: JsonReader): SpacingGroupEntity {
    var topToBottomHeightWithColorList: List<SpacingEntity>? = null
    var rowBackgroundColor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, as in {"topToBottomHeightWithColorList": null}, throws via
        // Util.unexpectedNull instead of being stored.
        0 -> topToBottomHeightWithColorList =
            topToBottomHeightWithColorListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topToBottomHeightWithColorList",
            "topToBottomHeightWithColorList", reader)
        // rowBackgroundColor is nullable, so a JSON null or an absent key leaves it null.
        1 -> rowBackgroundColor = rowBackgroundColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing list key leaves the local variable null, and Util.missingProperty throws here.
    // Only objects containing a non-null list produce an entity.
    return SpacingGroupEntity(
        topToBottomHeightWithColorList = topToBottomHeightWithColorList ?: throw
            Util.missingProperty("topToBottomHeightWithColorList", "topToBottomHeightWithColorList",
            reader),
        rowBackgroundColor = rowBackgroundColor
    )
  }

  override fun toJson(writer: JsonWriter, value: SpacingGroupEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes both keys in a fixed order. The list is non-null by type, so it is always emitted as
    // an array.
    writer.beginObject()
    writer.name("topToBottomHeightWithColorList")
    topToBottomHeightWithColorListAdapter.toJson(writer, value.topToBottomHeightWithColorList)
    writer.name("rowBackgroundColor")
    rowBackgroundColorAdapter.toJson(writer, value.rowBackgroundColor)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SpacingGroupEntity").append(')') }
}
