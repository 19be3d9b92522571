/*
 * Maps one image entry's JSON object to SmallImageListEntity.ImageEntity and back, using a single
 * nullable string adapter for all three of its string fields.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SmallImageListEntity_ImageEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SmallImageListEntity.ImageEntity>() {
  /**
   * Indices 0, 1 and 2 map to source_url, title and action_url, and the when branches below depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source_url", "title",
      "action_url")

  /**
   * Shared by all three fields. Each is a nullable String, so one adapter serves sourceUrl, title
   * and actionUrl alike.
   */
  private val sourceUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sourceUrl")

  override fun fromJson(reader: JsonReader): SmallImageListEntity.ImageEntity {
    var sourceUrl: String? = null
    var title: String? = null
    var actionUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sourceUrl = sourceUrlAdapter.fromJson(reader)
        }
        1 -> {
          // Every field is optional, so {"title": "A"} yields title "A" with sourceUrl and
          // actionUrl left null.
          title = sourceUrlAdapter.fromJson(reader)
        }
        2 -> {
          actionUrl = sourceUrlAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SmallImageListEntity.ImageEntity(
        sourceUrl = sourceUrl,
        title = title,
        actionUrl = actionUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: SmallImageListEntity.ImageEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in declaration order, using the same snake_case names as the options, and
    // null fields are passed to the adapter as null.
    writer.beginObject()
    writer.name("source_url")
    sourceUrlAdapter.toJson(writer, value.sourceUrl)
    writer.name("title")
    sourceUrlAdapter.toJson(writer, value.title)
    writer.name("action_url")
    sourceUrlAdapter.toJson(writer, value.actionUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("SmallImageListEntity.ImageEntity").append(')') }
}
