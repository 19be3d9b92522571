/*
 * Converts CityEntity to and from a JSON object with one key, "name", and hands the string itself
 * to an adapter obtained from Moshi. fromJson walks the object's keys once, matches each against
 * the prebuilt options and skips every other key; toJson writes the single key back.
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
 * A `JsonAdapter` for [CityEntity] with the `@Json` annotations honored.
 */
internal class CityEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CityEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nameAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "name")

  override fun toString(): String = "GeneratedJsonAdapter(${"CityEntity"})"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CityEntity? {
    val errors = emptySet<String>()
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is the position of "name" in options. A repeated key overwrites the earlier
        // value, and a missing key leaves name null, so {"zip":1} yields CityEntity(null).
        0 -> name = nameAdapter.fromJson(reader)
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
    return CityEntity(
        name = name
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: CityEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
