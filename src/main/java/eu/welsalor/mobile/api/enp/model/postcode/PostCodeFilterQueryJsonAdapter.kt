/*
 * Reads and writes PostCodeFilterQuery as a JSON object holding only "postcode", handing the
 * string value to an adapter obtained from Moshi at construction. Reading consumes the whole
 * object, so on return the reader sits after its closing brace. Writing always emits the postcode
 * key.
 */
package eu.welsalor.mobile.api.enp.model.postcode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.KotlinNullPointerException

/**
 * A `JsonAdapter` for [PostCodeFilterQuery] with the `@Json` annotations honored.
 */
internal class PostCodeFilterQueryJsonAdapter(moshi: Moshi) :
    JsonAdapter<PostCodeFilterQuery>() {
  private val options: JsonReader.Options = JsonReader.Options.of("postcode")

  private val postcodeAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "postcode")

  override fun toString(): String = "GeneratedJsonAdapter(${"PostCodeFilterQuery"})"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PostCodeFilterQuery? {
    val errors = emptySet<String>()
    var postcode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns 0 for "postcode" and -1 for any other key. For
        // {"postcode":"1000","x":[1,2]} the array under x is skipped whole and the result holds
        // "1000".
        0 -> postcode = postcodeAdapter.fromJson(reader)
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
    return PostCodeFilterQuery(
        postcode = postcode
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: PostCodeFilterQuery?) {
    // A null value is rejected here rather than written as JSON null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postcode")
    postcodeAdapter.toJson(writer, value.postcode)
    writer.endObject()
  }
}
