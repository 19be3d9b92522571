/*
 * Reads and writes a registration error as a JSON object with email and plain_password keys.
 * fromJson loops over the keys, stores each matched value in a local, skips unknown ones, and
 * builds the model once the object is closed; toJson writes both keys in that order. Neither key
 * is required and a null value is kept as null, so {} reads as both fields null.
 */
package eu.welsalor.mobile.api.enp.model.authenticationv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RegisterUserErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterUserError>() {
  public override fun fromJson(reader: JsonReader): RegisterUserError {
    var emailError: String? = null
    var passwordError: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 and 1 follow the order of the names in options below; reordering one without the
      // other swaps the fields.
      when (reader.selectName(options)) {
        0 -> emailError = stringAdapter.fromJson(reader)
        1 -> passwordError = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegisterUserError(
      emailError = emailError,
      passwordError = passwordError,
    )
  }

  public override fun toJson(writer: JsonWriter, value: RegisterUserError?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.emailError)
    writer.name("plain_password")
    stringAdapter.toJson(writer, value.passwordError)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("email",
      "plain_password")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "emailError")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RegisterUserError").append(')')
  }
}
