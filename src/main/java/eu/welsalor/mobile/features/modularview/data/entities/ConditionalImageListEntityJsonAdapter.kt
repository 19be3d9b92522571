/*
 * Converts ConditionalImageListEntity to and from a JSON object with four keys. fromJson reads
 * keys in any order, sends each by its options index to a shared Boolean, list or String delegate,
 * and skips unknown keys with their values. Because every property is nullable, missing or null
 * keys just leave the field null and add no error. toJson writes all four keys in a fixed order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

internal class ConditionalImageListEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConditionalImageListEntity>() {
  /**
   * Positions 0 to 3 map to the when branches in fromJson, so reordering these names without the
   * branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auto_scroll", "arrows", "images",
      "row_background_color")

  /**
   * One Boolean delegate serves both auto_scroll and arrows; javaObjectType selects the boxed
   * Boolean, so a JSON null is read as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "autoScroll")

  private val imagesAdapter: JsonAdapter<List<ConditionalImageListEntity.ConditionalImageEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConditionalImageListEntity.ConditionalImageEntity::class.java), emptySet(), "images")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "rowBackgroundColor")

  @Suppress("UNCHECKED_CAST", "DEPRECATION", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
  override fun fromJson(reader: JsonReader): ConditionalImageListEntity {
    var autoScroll: Boolean? = null
    var hasArrows: Boolean? = null
    var images: List<ConditionalImageListEntity.ConditionalImageEntity>? = null
    var rowBackgroundColor: String? = null
    val _errorsList: MutableSet<String?> = mutableSetOf<String?>()
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> autoScroll = booleanAdapter.fromJson(reader)
        1 -> hasArrows = booleanAdapter.fromJson(reader)
        2 -> images = imagesAdapter.fromJson(reader)
        3 -> rowBackgroundColor = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if(_errorsList.isNotEmpty()) {
      throw JsonDataException(_errorsList.joinToString("\n"))
    }
    return ConditionalImageListEntity(autoScroll = autoScroll, hasArrows = hasArrows, images =
        images, rowBackgroundColor = rowBackgroundColor)
  }

  /**
   * A null top-level value is rejected; nullable positions need the nullSafe wrapper named in the
   * message.
   */
  override fun toJson(writer: JsonWriter, value: ConditionalImageListEntity?) {
    if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("auto_scroll")
    booleanAdapter.toJson(writer, value.autoScroll)
    writer.name("arrows")
    booleanAdapter.toJson(writer, value.hasArrows)
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.name("row_background_color")
    stringAdapter.toJson(writer, value.rowBackgroundColor)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ConditionalImageListEntity)"
}
