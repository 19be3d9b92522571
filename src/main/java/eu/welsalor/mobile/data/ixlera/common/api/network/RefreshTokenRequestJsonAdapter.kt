/*
 * Converts RefreshTokenRequest to and from JSON. fromJson matches names against a one-entry
 * options table and skips all other names. It rejects a null or absent apiKey with a single
 * JsonDataException. toJson writes an object containing only apiKey.
 */
package eu.welsalor.mobile.data.ixlera.common.api.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

internal class RefreshTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("apiKey")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "apiKey")

  override fun fromJson(reader: JsonReader): RefreshTokenRequest {
    // Errors are collected and reported together after the whole object is read.
    var errors: Set<String?> = emptySet()
    var apiKey: String? = null
    // Marks an explicit JSON null, so {"apiKey":null} reports only the unexpected-null error and
    // not a missing-property error as well.
    var apiKeySetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val apiKeyValue = stringAdapter.fromJson(reader)
          if (apiKeyValue == null) {
            errors = errors + Util.unexpectedNull("apiKey", "apiKey", reader).message
            apiKeySetToNull = true
          } else {
            apiKey = apiKeyValue
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips the whole value, including nested objects or arrays, for any name that is not
          // apiKey.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"other":1} leaves apiKey null with the flag false, which adds the missing-property
    // error and then throws below.
    if (apiKey == null && !apiKeySetToNull) {
      errors = errors + Util.missingProperty("apiKey", "apiKey", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The cast is safe at this point because a null apiKey always adds an error, and any error
    // throws above.
    return RefreshTokenRequest(
        apiKey = apiKey as String
    )
  }

  override fun toJson(writer: JsonWriter, value: RefreshTokenRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiKey")
    stringAdapter.toJson(writer, value.apiKey)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RefreshTokenRequest").append(')') }
}
