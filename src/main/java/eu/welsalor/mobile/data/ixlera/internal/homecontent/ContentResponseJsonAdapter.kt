/*
 * Converts ContentResponse to and from a JSON object that has one required "content" key, and
 * hands the value itself to a Moshi map adapter. fromJson reads every name once and records each
 * problem as a message. Only after the object is closed does it throw them all, joined by
 * newlines, in a single JsonDataException. toJson writes the same single key back.
 */
package eu.welsalor.mobile.data.ixlera.internal.homecontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentResponse>() {
  /**
   * selectName returns 0 for "content" and -1 for any other name, and the when below depends on
   * those two values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val mutableMapOfAnyAnyAdapter: JsonAdapter<Map<Any, Any>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, Any::class.java,
      Any::class.java), emptySet(), "content")

  override fun fromJson(reader: JsonReader): ContentResponse {

    var content: Map<Any, Any>? = null
    var _errors = emptySet<String?>()
    reader.beginObject()
    var content_present = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = mutableMapOfAnyAnyAdapter.fromJson(reader)
          if (content == null) {
            _errors += Util.unexpectedNull("content",
                    "content", reader).message
            // Already reported, so it is not reported as missing too.
            content_present = true
            // content_present is already set, so the missing check below adds no second message
            // for the same key.
            continue
          }
          content_present = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!content_present) {
      _errors += Util.missingProperty("content", "content", reader).message
    }
    if (_errors.isNotEmpty()) {
      throw JsonDataException(_errors.joinToString("\n"))
    }
    // content is non-null here because a missing or null value always added an error and threw
    // above.
    return ContentResponse(
        content = content!!,
    )
  }

  override fun toJson(writer: JsonWriter, value: ContentResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    mutableMapOfAnyAnyAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContentResponse").append(')') }
}
