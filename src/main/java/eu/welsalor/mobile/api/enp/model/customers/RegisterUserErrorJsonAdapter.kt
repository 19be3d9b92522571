/*
 * Reads and writes RegisterUserError as a flat JSON object of up to three string messages.
 * fromJson starts each field at null, fills it when its key appears and skips any other key. A
 * missing message therefore stays null rather than causing an error. toJson writes all three keys
 * in the same order as options.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterUserErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterUserError>() {
    /**
     * data.mobileNumber is matched as a whole key name with the dot included, so a nested object
     * {"data": {"mobileNumber": ...}} does not match it and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "data.mobileNumber", "plain_password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "emailError")

    override fun fromJson(reader: JsonReader): RegisterUserError {
        var emailError: String? = null
        // The locals are declared in a different order than the keys; only the indices in the when
        // below tie each key to its field.
        var passwordError: String? = null
        var phoneNumberError: String? = null
        val errors: MutableSet<String?> = mutableSetOf()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> emailError = this.stringAdapter.fromJson(reader)
                1 -> phoneNumberError = this.stringAdapter.fromJson(reader)
                2 -> passwordError = this.stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString(separator = "\n"))

        return RegisterUserError(
            emailError = emailError,
            phoneNumberError = phoneNumberError,
            passwordError = passwordError
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterUserError?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        this.stringAdapter.toJson(writer, value.emailError)
        writer.name("data.mobileNumber")
        this.stringAdapter.toJson(writer, value.phoneNumberError)
        writer.name("plain_password")
        this.stringAdapter.toJson(writer, value.passwordError)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegisterUserError)"
    }
}
