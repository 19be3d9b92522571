/*
 * Reads and writes a registration request as a JSON object with email, plain_password and
 * consent_form keys, the last handed to a separate ConsentsBody adapter. fromJson records for each
 * key whether it was seen and whether its value was null, gathers every problem as a message, and
 * throws them all together after the object is closed; toJson writes the three keys in a fixed
 * order.
 */
package eu.welsalor.mobile.api.enp.model.authenticationv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.welsalor.mobile.api.enp.model.carts.ConsentsBody

internal class RegisterUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterUserRequest>() {
  public override fun fromJson(reader: JsonReader): RegisterUserRequest {
    var email: String? = null
    var plainPassword: String? = null
    var consentsBody: ConsentsBody? = null
    var email_set = false
    var plainPassword_set = false
    var consentsBody_set = false
    // A set of messages, so duplicates collapse; it stays empty only when all three keys appeared
    // with non-null values.
    var error: Set<String?> = emptySet()

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            {
              val emailNull = stringAdapter.fromJson(reader)
              // Marked as seen before the null test, so a null value is reported as an unexpected
              // null only and not also as missing.
              email_set = true
              if (emailNull == null) {
                error += Util.unexpectedNull("email", "email", reader).message
              } else {
                email = emailNull
              }
            }
        1 ->
            {
              val plainPasswordNull = stringAdapter.fromJson(reader)
              plainPassword_set = true
              if (plainPasswordNull == null) {
                error += Util.unexpectedNull("plainPassword", "plain_password", reader).message
              } else {
                plainPassword = plainPasswordNull
              }
            }
        2 ->
            {
              val consentsBodyNull = consentsBodyAdapter.fromJson(reader)
              consentsBody_set = true
              if (consentsBodyNull == null) {
                error += Util.unexpectedNull("consentsBody", "consent_form", reader).message
              } else {
                consentsBody = consentsBodyNull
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
    // Each absent key adds its own message, so an empty object {} produces three lines in the
    // exception.
    if (!email_set) {
      error += Util.missingProperty("email", "email", reader).message
    }
    if (!plainPassword_set) {
      error += Util.missingProperty("plainPassword", "plain_password", reader).message
    }
    if (!consentsBody_set) {
      error += Util.missingProperty("consentsBody", "consent_form", reader).message
    }
    if (error.isNotEmpty()) {
      // For example, {"email": null, "plain_password": "p"} throws with two lines: a null email
      // and a missing consent_form.
      throw JsonDataException(error.joinToString(separator = "\n"))
    }
    // The !! assertions cannot fail here, since reaching this point means each key was seen and
    // none of its reads was null.
    return RegisterUserRequest(
      email = email!!,
      plainPassword = plainPassword!!,
      consentsBody = consentsBody!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: RegisterUserRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("plain_password")
    stringAdapter.toJson(writer, value.plainPassword)
    writer.name("consent_form")
    consentsBodyAdapter.toJson(writer, value.consentsBody)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("email",
      "plain_password", "consent_form")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * Nested consent_form objects are read and written by whatever adapter Moshi supplies for
   * ConsentsBody.
   */
  private val consentsBodyAdapter: JsonAdapter<ConsentsBody> =
      moshi.adapter(ConsentsBody::class.java, emptySet(), "consentsBody")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RegisterUserRequest").append(')')
  }
}
