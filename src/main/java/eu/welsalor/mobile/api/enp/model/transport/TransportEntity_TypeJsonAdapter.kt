/*
 * Reads and writes TransportEntity.Type as a JSON object with "code" and "name" keys, routing both
 * through one nullable String adapter from Moshi. fromJson fills whichever of the two keys it
 * finds, skips every other key and builds a Type in which absent keys stay null, so no object is
 * rejected for missing data. toJson always emits both keys, code first.
 */
package eu.welsalor.mobile.api.enp.model.transport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
internal class TransportEntity_TypeJsonAdapter(moshi: Moshi) : JsonAdapter<TransportEntity.Type>() {
  /**
   * The position of each name here is the index selectName returns, so the 0 and 1 branches below
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): TransportEntity.Type {
    var code: String? = null
    var name: String? = null

    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key seen twice keeps its last value, because each branch simply reassigns.
        0 -> code = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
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
    return TransportEntity.Type(
      code = code,
      name = name
    )
  }

  override fun toJson(writer: JsonWriter, value: TransportEntity.Type?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"TransportEntity.Type"})"
}
