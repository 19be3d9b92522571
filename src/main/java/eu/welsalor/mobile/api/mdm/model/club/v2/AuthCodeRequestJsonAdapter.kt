/*
 * Converts AuthCodeRequest to and from a JSON object whose only known key is phone_number.
 * fromJson reads the object once and matches each key against the precomputed options. It collects
 * problems as messages rather than stopping at the first one, then throws one JsonDataException if
 * any were found. toJson writes the field back through the same String adapter.
 */
package eu.welsalor.mobile.api.mdm.model.club.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Original class: eu.welsalor.mobile.api.mdm.model.club.v2.AuthCodeRequest
 */
@Suppress(
    "unchecked_cast",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)
class AuthCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AuthCodeRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("phone_number")
  
  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "phoneNumber")

  override fun fromJson(reader: JsonReader): AuthCodeRequest {
    var phoneNumber: kotlin.String? = null
    // Records that the key appeared with a null value, so the missing-property check after the
    // loop does not add a second message for the same field.
    var set0 = false
    var _errorMessages:  Set<String?> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            _errorMessages = _errorMessages + com.squareup.moshi.internal.Util.unexpectedNull("phoneNumber", "phone_number", reader).message
            set0 = true
          } else {
            phoneNumber = _v
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both consumed, so the reader stays aligned on the next key
          // and extra fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This only fires when the key never appeared; a key present with a null value was already
    // reported above.
    if (phoneNumber == null && !set0) {
      _errorMessages = _errorMessages + com.squareup.moshi.internal.Util.missingProperty("phoneNumber", "phone_number", reader).message
    }
    if (_errorMessages.isNotEmpty()) {
      throw JsonDataException(_errorMessages.joinToString("\n"))
    }
    // The !! cannot throw here, because reaching this line means no message was recorded, so
    // phoneNumber was assigned a non-null string.
    return AuthCodeRequest(
        phoneNumber = phoneNumber!!
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthCodeRequest?) {
    if (value == null) {
      // A null request is rejected instead of being written as JSON null; callers must wrap the
      // adapter with nullSafe() to allow it.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }

  override fun toString(): kotlin.String  = "GeneratedJsonAdapter(AuthCodeRequest)"
}
