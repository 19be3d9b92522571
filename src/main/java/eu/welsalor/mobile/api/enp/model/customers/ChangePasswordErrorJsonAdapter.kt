/*
 * Reads and writes ChangePasswordError with Moshi, mapping current_password and new_password to
 * the two error properties through a single nullable String delegate. fromJson scans keys with
 * selectName, skips any other key and returns whatever it found, so an object with neither key
 * gives both properties as null. toJson needs a non-null value and writes both keys in a fixed
 * order.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangePasswordErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePasswordError>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "current_password",
        "new_password",
    )

    /**
     * Shared by both properties; the field name passed here only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "currentPasswordError",
    )

    override fun fromJson(reader: JsonReader): ChangePasswordError {
        val errors: Set<String?> = emptySet()
        var currentPasswordError: String? = null
        var newPasswordError: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currentPasswordError = nullableStringAdapter.fromJson(reader)
                1 -> newPasswordError = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key such as "message" is skipped, name and value together, and
                    // leaves both properties untouched.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return ChangePasswordError(
            currentPasswordError = currentPasswordError,
            newPasswordError = newPasswordError,
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePasswordError?) {
        if (null == value) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("current_password")
        nullableStringAdapter.toJson(writer, value.currentPasswordError)
        writer.name("new_password")
        nullableStringAdapter.toJson(writer, value.newPasswordError)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChangePasswordError)"
    }
}
