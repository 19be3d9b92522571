/*
 * Maps DeleteAccountRequest to and from a JSON object with keys PhoneNumber, Email and
 * CountryCode. fromJson walks the object once and dispatches each key by its index in the options
 * list. Null values and absent keys are both turned into messages, and each field has its own flag
 * so it is reported at most once. All messages are thrown together in one JsonDataException after
 * endObject. toJson writes the three fields in that same fixed order, all through one String
 * adapter.
 */
package eu.welsalor.mobile.api.mdm.model.deleteaccount

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Original class: eu.welsalor.mobile.api.mdm.model.deleteaccount.DeleteAccountRequest
 */
@Suppress(
    "unchecked_cast",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
)
class DeleteAccountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAccountRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("PhoneNumber", "Email",
      "CountryCode")
  
  /**
   * One String adapter serves all three fields, because they share the same type and annotations.
   */
  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "phoneNumber")

  override fun fromJson(reader: JsonReader): DeleteAccountRequest {
    var phoneNumber: kotlin.String? = null
    var email: kotlin.String? = null
    var countryCode: kotlin.String? = null
    // Each flag marks its field as present-but-null: set0 for phoneNumber, set1 for email and set2
    // for countryCode.
    var set0 = false
    var set1 = false
    var set2 = false
    var _errorMessages:  Set<String?> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      // The indexes follow the order given to Options.of: 0 is PhoneNumber, 1 is Email and 2 is
      // CountryCode. Reordering that list without changing these branches would assign values to
      // the wrong fields.
      when (reader.selectName(options)) {
        0 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            _errorMessages = _errorMessages + com.squareup.moshi.internal.Util.unexpectedNull("phoneNumber", "PhoneNumber", reader).message
            set0 = true
          } else {
            phoneNumber = _v
          }
        }
        1 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            _errorMessages = _errorMessages + com.squareup.moshi.internal.Util.unexpectedNull("email", "Email", reader).message
            set1 = true
          } else {
            email = _v
          }
        }
        2 -> {
          val _v = stringAdapter.fromJson(reader)
          if (_v == null) {
            _errorMessages = _errorMessages + com.squareup.moshi.internal.Util.unexpectedNull("countryCode", "CountryCode", reader).message
            set2 = true
          } else {
            countryCode = _v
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
    // Example: for {"PhoneNumber":null,"Email":"x"} the loop has already recorded an
    // unexpected-null message for phoneNumber and set set0. That suppresses this check, and only
    // countryCode is reported as missing, leaving two messages.
    if (phoneNumber == null && !set0) {
      _errorMessages = _errorMessages + com.squareup.moshi.internal.Util.missingProperty("phoneNumber", "PhoneNumber", reader).message
    }
    if (email == null && !set1) {
      _errorMessages = _errorMessages + com.squareup.moshi.internal.Util.missingProperty("email", "Email", reader).message
    }
    if (countryCode == null && !set2) {
      _errorMessages = _errorMessages + com.squareup.moshi.internal.Util.missingProperty("countryCode", "CountryCode", reader).message
    }
    // The messages are joined with newlines, so the example above yields a two-line exception
    // message.
    if (_errorMessages.isNotEmpty()) {
      throw JsonDataException(_errorMessages.joinToString("\n"))
    }
    // Every !! holds because an empty message set means all three strings were assigned.
    return DeleteAccountRequest(
        phoneNumber = phoneNumber!!,
        email = email!!,
        countryCode = countryCode!!
    )
  }

  override fun toJson(writer: JsonWriter, value: DeleteAccountRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written before its value, always in the order phone number, email, country code.
    writer.beginObject()
    writer.name("PhoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("Email")
    stringAdapter.toJson(writer, value.email)
    writer.name("CountryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.endObject()
  }

  override fun toString(): kotlin.String  = "GeneratedJsonAdapter(DeleteAccountRequest)"
}
