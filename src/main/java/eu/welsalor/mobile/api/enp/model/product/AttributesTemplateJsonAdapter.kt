/*
 * Converts AttributesTemplate to and from a JSON object whose only key is "id", and hands the
 * number to Moshi's adapter for boxed Integer. Any other key in the input is skipped along with
 * its value.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.KotlinNullPointerException

/**
 * A `JsonAdapter` for [AttributesTemplate] with the `@Json` annotations honored.
 */
internal class AttributesTemplateJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributesTemplate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  /**
   * javaObjectType selects java.lang.Integer rather than primitive int, which matches the nullable
   * Int? field. The reader's integer parsing rejects a value such as 1.5 instead of truncating it.
   */
  private val idAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(${"AttributesTemplate"})"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AttributesTemplate? {
    val errors = emptySet<String>()
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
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
    return AttributesTemplate(
        id = id
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: AttributesTemplate?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // A null id is handed to idAdapter as is, after the key name has already been written.
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
