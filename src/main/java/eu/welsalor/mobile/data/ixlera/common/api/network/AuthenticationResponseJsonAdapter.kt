/*
 * Converts AuthenticationResponse to and from JSON. fromJson reads the object once, keeps only the
 * token name and skips all other names along with their values. A null or absent token ends in a
 * single JsonDataException, and the error messages are joined by newlines. toJson writes an object
 * with only the token.
 */
package eu.welsalor.mobile.data.ixlera.common.api.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

internal class AuthenticationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  override fun fromJson(reader: JsonReader): AuthenticationResponse {
    // Errors are collected and reported together after the whole object is read.
    var errors: Set<String?> = emptySet()
    var token: String? = null
    // Marks an explicit JSON null, so {"token":null} reports only the unexpected-null error and
    // not a missing-property error as well.
    var tokenSetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val tokenValue = stringAdapter.fromJson(reader)
          if (tokenValue == null) {
            errors = errors + Util.unexpectedNull("token", "token", reader).message
            tokenSetToNull = true
          } else {
            token = tokenValue
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips nested objects and arrays, so extra fields of any shape in the
          // response are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} leaves token null with the flag false, which adds the missing-property error and
    // then throws below.
    if (token == null && !tokenSetToNull) {
      errors = errors + Util.missingProperty("token", "token", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The cast is reached only when no error was recorded, which means token was set to a non-null
    // string.
    return AuthenticationResponse(
        token = token as String
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthenticationResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AuthenticationResponse").append(')') }
}
