/*
 * Reads any JSON object as an EndEntity by discarding every member, and writes an EndEntity back
 * as an empty object.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

internal class EndEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EndEntity>() {
  /**
   * With no names registered, selectName returns -1 for every key, so each member takes the skip
   * branch; for example, {"a":1} yields EndEntity().
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  @Suppress("UNCHECKED_CAST", "DEPRECATION", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
  override fun fromJson(reader: JsonReader): EndEntity {
    val _errorsList: MutableSet<String?> = mutableSetOf<String?>()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume an unmatched key, so skipName must come before skipValue
          // to drop the key and then its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if(_errorsList.isNotEmpty()) {
      throw JsonDataException(_errorsList.joinToString("\n"))
    }
    return EndEntity()
  }

  override fun toJson(writer: JsonWriter, value: EndEntity?) {
    if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EndEntity)"
}
