/*
 * Converts a recommended category object to and from Recommended.CategoryItemEntity, reading the
 * keys action_url and image through one string adapter and skipping any other key. Neither field
 * is required: a missing or null value leaves its property null. toJson writes both keys back in
 * the same order.
 */
package eu.welsalor.mobile.data.ixlera.common.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Recommended_CategoryItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Recommended.CategoryItemEntity>() {
  /**
   * Indices 0 and 1 in this list select the branches in fromJson, so the order here and the branch
   * numbers must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_url", "image")

  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "actionUrl")

  override fun fromJson(reader: JsonReader): Recommended.CategoryItemEntity {
    var hasError: kotlin.Boolean = false
    var errorMessage: kotlin.String = ""
    reader.beginObject()
    var actionUrl: kotlin.String? = null
    var image: kotlin.String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If a key is repeated, the later value overwrites the earlier one.
          actionUrl = stringAdapter.fromJson(reader)
        }
        1 -> {
          // The JSON key image is stored in the imageUrl property, and toJson writes it back under
          // image.
          image = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (hasError) {
      throw JsonDataException(errorMessage.dropLast(1))
    }
    return Recommended.CategoryItemEntity(
      actionUrl = actionUrl,
      imageUrl = image
    )
  }

  override fun toJson(writer: JsonWriter, value: Recommended.CategoryItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_url")
    stringAdapter.toJson(writer, value.actionUrl)
    writer.name("image")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(50) {
    append("GeneratedJsonAdapter(").append("Recommended.CategoryItemEntity").append(')')
  }
}
