/*
 * Converts SetNewPasswordRequestBody to and from a JSON object holding only new_password, whose
 * value is handled by the Moshi adapter for PlainPassword. fromJson skips unknown keys and records
 * an explicit null or an absent new_password as a message. It throws these as one
 * JsonDataException after the closing brace has been consumed. toJson writes the single key.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetNewPasswordRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetNewPasswordRequestBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("new_password")

    /**
     * Obtained once from the Moshi instance and reused by both fromJson and toJson.
     */
    private val plainPasswordAdapter: JsonAdapter<PlainPassword> = moshi.adapter(
        PlainPassword::class.java,
        emptySet(), "newPassword"
    )

    override fun fromJson(reader: JsonReader): SetNewPasswordRequestBody {
        // Problems are collected and reported together after the whole object was read.
        var errors: Set<String?> = emptySet()
        var newPassword: PlainPassword? = null
        var newPasswordWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = plainPasswordAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull(
                            "newPassword",
                            "new_password", reader
                        ).message
                        // A later new_password with a value fills the slot but leaves this flag
                        // and its message, so the object still fails.
                        newPasswordWasNull = true
                    } else {
                        newPassword = result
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
        // Only an absent key gets here. For example, {} yields one missing-property message naming
        // new_password.
        if (newPassword == null && !newPasswordWasNull) {
            errors = errors + Util.missingProperty("newPassword", "new_password", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only with no errors, which guarantees newPassword was set, so the !! cannot
        // throw.
        return SetNewPasswordRequestBody(
            newPassword = newPassword!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetNewPasswordRequestBody?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("new_password")
        plainPasswordAdapter.toJson(writer, value_.newPassword)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SetNewPasswordRequestBody)"
    }
}
