/*
 * Reads and writes ProfileDataRequest as a JSON object whose five keys are all required and
 * non-null. fromJson gathers every problem rather than stopping at the first: null values are
 * recorded while scanning, and fields never seen are recorded once the object closes. Any recorded
 * message makes it throw one JsonDataException joining them by newline, and otherwise the fields
 * build the request.
 */
package eu.welsalor.mobile.api.enp.model.v2.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class ProfileDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileDataRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "email", "phone_number", "website")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Int::class.java is the primitive int, matching the non-null website field.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "website")

  override fun fromJson(reader: JsonReader): ProfileDataRequest {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var website: Int? = null

    var errors: Set<String?> = emptySet()
    // Each flag marks that its key arrived with an explicit null, so the missing-property check
    // after the loop skips that field and it gets one message, not two.
    var firstName_form = false
    var lastName_form = false
    var email_form = false
    var phoneNumber_form = false
    var website_form = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // With a duplicate key the last non-null value wins, but a null anywhere leaves its
          // error behind, so {"first_name":"Ann","first_name":null} still throws even though
          // firstName holds Ann.
          val firstNameValue = stringAdapter.fromJson(reader)
          if (firstNameValue == null) {
            // The message is stored rather than thrown so the caller sees all bad fields at once.
            errors += Util.unexpectedNull("firstName", "first_name", reader).message
            firstName_form = true
          } else {
            firstName = firstNameValue
          }
        }
        1 -> {
          val lastNameValue = stringAdapter.fromJson(reader)
          if (lastNameValue == null) {
            errors += Util.unexpectedNull("lastName", "last_name", reader).message
            lastName_form = true
          } else {
            lastName = lastNameValue
          }
        }
        2 -> {
          val emailValue = stringAdapter.fromJson(reader)
          if (emailValue == null) {
            errors += Util.unexpectedNull("email", "email", reader).message
            email_form = true
          } else {
            email = emailValue
          }
        }
        3 -> {
          val phoneNumberValue = stringAdapter.fromJson(reader)
          if (phoneNumberValue == null) {
            errors += Util.unexpectedNull("phoneNumber", "phone_number", reader).message
            phoneNumber_form = true
          } else {
            phoneNumber = phoneNumberValue
          }
        }
        4 -> {
          val websiteValue = intAdapter.fromJson(reader)
          if (websiteValue == null) {
            errors += Util.unexpectedNull("website", "website", reader).message
            website_form = true
          } else {
            website = websiteValue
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
    // Example: {"first_name":null,"email":"a"} yields an unexpected-null message for firstName and
    // missing-property messages for lastName, phoneNumber and website, four lines in one
    // exception.
    if (firstName == null && !firstName_form) {
      errors += Util.missingProperty("firstName", "first_name", reader).message
    }
    if (lastName == null && !lastName_form) {
      errors += Util.missingProperty("lastName", "last_name", reader).message
    }
    if (email == null && !email_form) {
      errors += Util.missingProperty("email", "email", reader).message
    }
    if (phoneNumber == null && !phoneNumber_form) {
      errors += Util.missingProperty("phoneNumber", "phone_number", reader).message
    }
    if (website == null && !website_form) {
      errors += Util.missingProperty("website", "website", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reaching here means errors is empty, so every field was given a non-null value and none of
    // these !! assertions can fail.
    return ProfileDataRequest(
      firstName = firstName!!,
      lastName = lastName!!,
      email = email!!,
      phoneNumber = phoneNumber!!,
      website = website!!
    )
  }

  override fun toJson(writer: JsonWriter, value: ProfileDataRequest?) {
    // Writing refuses a null request, and callers that need null output use a nullSafe wrapper, as
    // the message says.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written in a fixed order straight from the non-null fields.
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("website")
    intAdapter.toJson(writer, value.website)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"ProfileDataRequest"})"
}
