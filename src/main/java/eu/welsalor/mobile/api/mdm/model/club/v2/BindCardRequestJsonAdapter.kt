/*
 * Reads and writes BindCardRequest as a JSON object keyed by AuthCode, matched case-sensitively
 * through the options list. fromJson loops over every key, keeps a string value, and records a
 * message for a null value or an absent key. After endObject it throws all recorded messages,
 * joined by newlines, in one JsonDataException. toJson emits the single field.
 */
package eu.welsalor.mobile.api.mdm.model.club.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Original class: eu.welsalor.mobile.api.mdm.model.club.v2.BindCardRequest
 */
@Suppress(
    "unchecked_cast",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)
class BindCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BindCardRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("AuthCode")
  
  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "authCode")

  override fun fromJson(reader: JsonReader): BindCardRequest {
    var authCode: kotlin.String? = null
    // True only when AuthCode was present but null, which stops the same field from also being
    // reported as missing.
    var set0 = false
    var _errorMessages:  Set<String?> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            _errorMessages = _errorMessages + com.squareup.moshi.internal.Util.unexpectedNull("authCode", "AuthCode", reader).message
            set0 = true
          } else {
            authCode = _v
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their whole values, including nested objects, are skipped, so extra
          // fields never cause an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (authCode == null && !set0) {
      _errorMessages = _errorMessages + com.squareup.moshi.internal.Util.missingProperty("authCode", "AuthCode", reader).message
    }
    // Errors are raised only after the whole object is consumed, so one exception can describe a
    // null field and a missing field together.
    if (_errorMessages.isNotEmpty()) {
      throw JsonDataException(_errorMessages.joinToString("\n"))
    }
    // Safe dereference: an empty message set guarantees authCode was assigned.
    return BindCardRequest(
        authCode = authCode!!
    )
  }

  override fun toJson(writer: JsonWriter, value: BindCardRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AuthCode")
    stringAdapter.toJson(writer, value.authCode)
    writer.endObject()
  }

  override fun toString(): kotlin.String  = "GeneratedJsonAdapter(BindCardRequest)"
}
