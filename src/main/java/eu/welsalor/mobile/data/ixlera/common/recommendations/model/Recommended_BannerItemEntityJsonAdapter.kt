/*
 * Converts a recommended banner's JSON object to and from Recommended.BannerItemEntity, and all
 * three string fields must be present and non-null. fromJson matches each key against options and
 * decodes its value with the shared stringAdapter. It records an error message for each null value
 * and, once the object has closed, one for each missing key. If any message was recorded it throws
 * a single JsonDataException listing them all; otherwise it builds the entity. toJson writes the
 * same three keys back in a fixed order.
 */
package eu.welsalor.mobile.data.ixlera.common.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recommended_BannerItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Recommended.BannerItemEntity>() {
  /**
   * Each name's position is the index that selectName returns, and fromJson's when branches depend
   * on it, so reordering these names without renumbering the branches would store values in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_url", "image", "itemId")

  /**
   * This one adapter reads and writes all three string fields.
   */
  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "actionUrl")

  override fun fromJson(reader: JsonReader): Recommended.BannerItemEntity {
    // All errors are collected and reported together once the object has been read.
    var errors: Set<kotlin.String?> = emptySet()
    reader.beginObject()
    var actionUrl: kotlin.String? = null
    var image: kotlin.String? = null
    var itemId: kotlin.String? = null
    // These flags tell an explicit null apart from an absent key, so a field sent as null produces
    // only the unexpected-null message and not a second missing-property message.
    var actionUrlSetToNull: kotlin.Boolean = false
    var imageSetToNull: kotlin.Boolean = false
    var itemIdSetToNull: kotlin.Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = errors + Util.unexpectedNull("actionUrl", "action_url", reader).message
            // The flag stays set even if the same key appears again later with a string, so the
            // object still fails.
            actionUrlSetToNull = true
          } else {
            actionUrl = _value
          }
        }
        1 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = errors + Util.unexpectedNull("image", "image", reader).message
            imageSetToNull = true
          } else {
            image = _value
          }
        }
        2 -> {
          val _value = stringAdapter.fromJson(reader)
          if (_value == null) {
            errors = errors + Util.unexpectedNull("itemId", "itemId", reader).message
            itemIdSetToNull = true
          } else {
            itemId = _value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!actionUrlSetToNull && actionUrl == null) {
      errors = errors + Util.missingProperty("actionUrl", "action_url", reader).message
    }
    if (!imageSetToNull && image == null) {
      errors = errors + Util.missingProperty("image", "image", reader).message
    }
    if (!itemIdSetToNull && itemId == null) {
      errors = errors + Util.missingProperty("itemId", "itemId", reader).message
    }
    // Example: {"action_url":null,"image":"a.png"} adds the unexpected-null message for actionUrl
    // and the missing-property message for itemId, so the exception text is those two lines joined
    // by a newline.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // This is reached only with no errors, which means every field was read as a non-null string,
    // so the !! assertions hold.
    return Recommended.BannerItemEntity(
      actionUrl = actionUrl!!,
      image = image!!,
      itemId = itemId!!
    )
  }

  override fun toJson(writer: JsonWriter, value: Recommended.BannerItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_url")
    stringAdapter.toJson(writer, value.actionUrl)
    writer.name("image")
    stringAdapter.toJson(writer, value.image)
    writer.name("itemId")
    stringAdapter.toJson(writer, value.itemId)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(47) {
    append("GeneratedJsonAdapter(").append("Recommended.BannerItemEntity").append(')')
  }
}
