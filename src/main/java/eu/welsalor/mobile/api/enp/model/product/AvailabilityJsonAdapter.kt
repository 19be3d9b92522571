/*
 * Reads and writes Availability as a one-key JSON object, {"id": n}, with the integer handled by
 * Moshi's boxed Integer adapter. fromJson must be given an object: it opens it, loops until
 * hasNext is false, then closes it before building the result.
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
 * A `JsonAdapter` for [Availability] with the `@Json` annotations honored.
 */
internal class AvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<Availability>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(${"Availability"})"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Availability? {
    val errors = emptySet<String>()
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate "id" replaces an earlier one, so {"id":1,"id":2} yields
        // Availability(2). With no "id" key the result is Availability(null).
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
    return Availability(
        id = id
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Availability?) {
    // Null input fails here; callers that need null output wrap the adapter with nullSafe(), as
    // the message says.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }
}
