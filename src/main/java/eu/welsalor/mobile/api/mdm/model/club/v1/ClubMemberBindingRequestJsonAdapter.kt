/*
 * Serializes ClubMemberBindingRequest with one shared String adapter for all four keys. fromJson
 * matches keys through the options table, skips unknown ones and leaves any absent field null.
 * toJson writes all four keys in a fixed order.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ClubMemberBindingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ClubMemberBindingRequest>() {
  /**
   * The index of each name is its branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auth_code", "email", "phone_number", "phone_country_code")

  /**
   * Reused for all four properties; "authCode" only labels error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "authCode")

  override fun fromJson(reader: JsonReader): ClubMemberBindingRequest {
    val errors: Set<String> = emptySet()
    var authCode: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var phoneCountryCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and a JSON null gives null.
        0 -> authCode = stringAdapter.fromJson(reader)
        1 -> email = stringAdapter.fromJson(reader)
        2 -> phoneNumber = stringAdapter.fromJson(reader)
        3 -> phoneCountryCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop an unknown key and its value, so the loop can go
          // on.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // For example, {"email": "a@b"} gives email "a@b" and null for authCode, phoneNumber and
    // phoneCountryCode.
    return ClubMemberBindingRequest(
        authCode = authCode,
        email = email,
        phoneNumber = phoneNumber,
        phoneCountryCode = phoneCountryCode
    )
  }

  override fun toJson(writer: JsonWriter, value: ClubMemberBindingRequest?) {
    // Callers that may hold a null request must wrap this adapter with nullSafe().
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields still get their key here; the writer's serializeNulls setting decides whether
    // they are emitted.
    writer.name("auth_code")
    stringAdapter.toJson(writer, value.authCode)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("phone_country_code")
    stringAdapter.toJson(writer, value.phoneCountryCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ClubMemberBindingRequest").append(')') }
}
