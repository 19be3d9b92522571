/*
 * Serializes CommentRequest as a JSON object with a single required "comment" string, using a
 * String adapter from Moshi. fromJson accepts keys in any order and ignores unknown ones. After
 * the object closes, it adds a missing-property error if "comment" never appeared; an explicit
 * null yields an unexpected-null error instead. Errors are thrown together as one
 * JsonDataException, and toJson writes the one key back.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CommentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  private val commentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  public override fun fromJson(reader: JsonReader): CommentRequest {
    var comment: String? = null
    // Set when an explicit null was read, so no "missing" error is added on top
    var commentSet = false
    // For {} the loop never runs, so commentSet stays false and comment stays null, and the only
    // message is the missing-property one.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _result = commentAdapter.fromJson(reader)
          when {
            _result == null -> {
              errors = errors + Util.unexpectedNull("comment", "comment",
                  reader).message!!
              commentSet = true
            }
            else -> {
              comment = _result
            }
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
    if (!commentSet && comment == null) {
      errors = errors + Util.missingProperty("comment", "comment", reader).message!!
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return CommentRequest(
        comment = comment!!
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CommentRequest?) {
    // A null argument cannot be written here; the thrown message names nullSafe() as the way to
    // allow null values.
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    commentAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CommentRequest").append(')') }
}
