/*
 * Parses and writes ChangePasswordRequestBody with Moshi, where both keys are required and must be
 * non-null. fromJson collects every problem in errors instead of stopping at the first. A null
 * value adds an unexpected-null message, and once the object closes, each key that never appeared
 * adds a missing-property message. All the messages are then thrown together in one
 * JsonDataException, one per line. toJson writes both keys through the same delegates.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "current_password",
        "new_password",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currentPassword",
    )

    private val plainPasswordAdapter: JsonAdapter<PlainPassword> = moshi.adapter(
        PlainPassword::class.java,
        emptySet(),
        "newPassword",
    )

    override fun fromJson(reader: JsonReader): ChangePasswordRequestBody {
        // Reassigned with + for each problem; because it is a set, identical messages collapse
        // into one.
        var errors: Set<String?> = emptySet()
        var currentPassword: String? = null
        var newPassword: PlainPassword? = null
        // Set when the field was present but explicitly null, so no "missing" error is added for it
        var currentPasswordUnexpectedNull = false
        var newPasswordUnexpectedNull = false
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // stringAdapter is typed non-null, but its fromJson can still return null for
                    // a JSON null, so the result is checked before it is assigned.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        val exception = Util.unexpectedNull("currentPassword", "current_password", reader)
                        errors = errors + exception.message
                        currentPasswordUnexpectedNull = true
                    } else {
                        currentPassword = value
                    }
                }

                1 -> {
                    val value = plainPasswordAdapter.fromJson(reader)
                    if (value == null) {
                        val exception = Util.unexpectedNull("newPassword", "new_password", reader)
                        errors = errors + exception.message
                        newPasswordUnexpectedNull = true
                    } else {
                        newPassword = value
                    }
                }

                -1 -> {
                    // Unknown keys are skipped and do not count as errors.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For example, {"current_password": null} ends with an unexpected-null message for
        // currentPassword. Because new_password never appeared, it also gets a missing-property
        // message for newPassword.
        if (currentPassword == null && !currentPasswordUnexpectedNull) {
            errors = errors + Util.missingProperty("currentPassword", "current_password", reader).message
        }
        if (newPassword == null && !newPasswordUnexpectedNull) {
            errors = errors + Util.missingProperty("newPassword", "new_password", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // This point is reached only when there are no errors, which means both locals were
        // assigned non-null values and the !! assertions hold.
        return ChangePasswordRequestBody(
            currentPassword = currentPassword!!,
            newPassword = newPassword!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePasswordRequestBody?) {
        if (null == value) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("current_password")
        stringAdapter.toJson(writer, value.currentPassword)
        writer.name("new_password")
        plainPasswordAdapter.toJson(writer, value.newPassword)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChangePasswordRequestBody)"
    }
}
