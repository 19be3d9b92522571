/*
 * Moshi adapter for AuthenticationResponse: fromJson walks one JSON object, keeps access_token,
 * skips every other key and collects problems to throw together as one JsonDataException, while
 * toJson writes the single field back out.
 */
package eu.welsalor.mobile.backend.network.belnetra.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class AuthenticationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthenticationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token")

  private val accessTokenAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "accessToken")

  public override fun fromJson(reader: JsonReader): AuthenticationResponse {
    // Errors are gathered rather than thrown at once, so one failure can report every problem,
    // joined by newlines.
    var errors: Set<String?> = emptySet()
    var accessToken: String? = null
    // Separates an explicit null from an absent key, so {"access_token": null} reports only
    // unexpectedNull and not also missingProperty.
    var accessTokenWasNull = false

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for access_token and -1 for any name not in options; if the key
      // repeats, the last non-null value is kept.
      when (reader.selectName(options)) {
        0 -> {
            val _result = accessTokenAdapter.fromJson(reader)
            if (_result == null) {
                errors = errors + Util.unexpectedNull("accessToken", "access_token", reader).message
                accessTokenWasNull = true
            } else {
                accessToken = _result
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
    // Example: {} leaves accessToken null with the flag false, so a missing-property error is
    // added.
    if (accessToken == null && !accessTokenWasNull) {
      errors = errors + Util.missingProperty("accessToken", "access_token", reader).message
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return AuthenticationResponse(
        accessToken = accessToken!!
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AuthenticationResponse?) {
    if (`value` == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    accessTokenAdapter.toJson(writer, `value`.accessToken)

    writer.endObject()
  }

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AuthenticationResponse").append(')') }
}
