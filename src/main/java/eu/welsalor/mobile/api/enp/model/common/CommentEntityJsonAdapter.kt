/*
 * Converts CommentEntity to and from a JSON object keyed "comment", passing the value through one
 * Moshi String adapter built once per instance; unknown keys are skipped on read.
 */
package eu.welsalor.mobile.api.enp.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CommentEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  override fun fromJson(reader: JsonReader): CommentEntity {
    val errors = emptySet<String>()
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns the key's index in options, so 0 means "comment"; a repeated key
        // overwrites the earlier value, and a missing one leaves null.
        0 -> comment = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name and its value are skipped
          // together.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return CommentEntity(
        comment = comment
    )
  }

  override fun toJson(writer: JsonWriter, value: CommentEntity?) {
    // Throws before anything is written, so a null entity never leaves a partial object.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CommentEntity").append(')') }
}
