/*
 * Moshi adapter for ParamsRequest. It reads "page" and "limit" and writes both fields back. An
 * explicit null is collected as an error and thrown after the object is read, while a missing
 * field falls back to the same defaults the data class declares.
 */
package eu.welsalor.mobile.data.ixlera.common.api.service.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class ParamsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParamsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page", "limit")

  /**
   * One Int adapter serves both fields, since both are plain non-null integers.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  public override fun fromJson(reader: JsonReader): ParamsRequest {
    // Errors are collected and reported together after the whole object is read.
    var errors = emptySet<String?>()
    // These start as null so that "not present" can be told apart from a value that was read;
    // absence is not an error here.
    var page: Int? = null
    var limit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          // A field that is present but null is an error, unlike a field that is missing
          // altogether.
          if (value == null) {
            errors = errors + Util.unexpectedNull("page", "page", reader).message
          } else {
            page = value
          }
        }
        1 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("limit", "limit", reader).message
          } else {
            limit = value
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
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Example: {"limit":20} gives page 1 and limit 20, and {} gives page 1 and limit 40.
    return ParamsRequest(
        page = page ?: 1,
        limit = limit ?: 40,
    )
  }

  /**
   * Both fields are always written, even when they hold the defaults, so the server never has to
   * fill in its own.
   */
  public override fun toJson(writer: JsonWriter, value: ParamsRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.name("limit")
    intAdapter.toJson(writer, value.limit)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ParamsRequest").append(')')
    }
}
