/*
 * Reads and writes ForgotPasswordError as a JSON object whose keys, message and email, are both
 * optional strings. fromJson matches keys by their index in options, skips any others, and builds
 * the error from whatever it found. toJson writes both keys back in the same order.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

/** [ForgotPasswordError] */
internal class ForgotPasswordErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordError>() {
    /**
     * Index 0 fills errorMessage and index 1 fills emailMessage, so reordering this list changes
     * which property each key reaches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "email")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "errorMessage"
    )

    /**
     * An absent key and an explicit JSON null both leave the property null, so {} yields an error
     * with both messages null.
     */
    override fun fromJson(reader: JsonReader): ForgotPasswordError {
        var localSuppressed: Set<String?> = emptySet()
        var errorMessage: String? = null
        var emailMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errorMessage = stringAdapter.fromJson(reader)
                1 -> emailMessage = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (localSuppressed.isNotEmpty()) {
            throw JsonDataException(localSuppressed.joinToString(separator = "\n"))
        }

        return ForgotPasswordError(
                errorMessage = errorMessage,
                emailMessage = emailMessage,
        )
    }

    /**
     * A null value throws instead of being written as null. Wrap the adapter with nullSafe() to
     * accept one.
     */
    override fun toJson(writer: JsonWriter, value: ForgotPasswordError?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.errorMessage)

        writer.name("email")
        stringAdapter.toJson(writer, value.emailMessage)

        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ForgotPasswordError").append(')')
    }
}
