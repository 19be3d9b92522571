/*
 * Converts ForgotPasswordRequest to and from JSON with one required string key, email. While
 * reading, fromJson collects every problem into localSuppressed and throws them together as one
 * JsonDataException after the object ends. This means a null or missing email never reaches the
 * constructor.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

/** [ForgotPasswordRequest] */
internal class ForgotPasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ForgotPasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "email")

    override fun fromJson(reader: JsonReader): ForgotPasswordRequest {
        var localSuppressed: Set<String?> = emptySet()

        var email: String? = null
        // emailSet records that the key was seen with a null value. The missing-property check
        // after the loop then does not add a second message for the same key.
        var emailSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val read = stringAdapter.fromJson(reader)
                    if (read == null) {
                        // A JSON null is not accepted for email. Its message is recorded instead
                        // of thrown at once, so the reader can finish the object first.
                        localSuppressed = localSuppressed + Util.unexpectedNull("email", "email", reader).message
                        emailSet = true
                    } else {
                        // If email appears twice, the last non-null value is kept. Any earlier
                        // null message still stays in localSuppressed and causes the throw.
                        email = read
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
        // This is true only when the key never appeared. For example, {"name":"x"} adds a
        // missing-property message here.
        if (email == null && !emailSet) {
            localSuppressed = localSuppressed + Util.missingProperty("email", "email", reader).message
        }
        if (localSuppressed.isNotEmpty()) {
            throw JsonDataException(localSuppressed.joinToString(separator = "\n"))
        }

        // Both the null and the missing case have already thrown above, so email is non-null at
        // this point.
        return ForgotPasswordRequest(email = email!!)

    }

    override fun toJson(writer: JsonWriter, value: ForgotPasswordRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ForgotPasswordRequest").append(')')
    }
}
