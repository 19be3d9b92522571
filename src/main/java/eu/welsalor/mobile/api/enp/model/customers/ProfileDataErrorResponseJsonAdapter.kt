/*
 * Reads and writes ProfileDataErrorResponse as a flat JSON object with two string keys. Unlike the
 * non-null models, both fields may be null or missing without error. fromJson assigns whatever
 * arrives, skips unknown keys and builds the response after endObject, while toJson emits both
 * keys in a fixed order.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class ProfileDataErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileDataErrorResponse>() {
    /**
     * "data.lastName" is matched as one literal key with the dot in it, not as a nested path;
     * indexes 0 and 1 map to the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data.lastName", "phone_number")

    /**
     * Typed String? because both properties accept null; the one adapter serves both.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastNameErrorMessage")

    override fun fromJson(reader: JsonReader): ProfileDataErrorResponse {
        var lastNameErrorMessage: String? = null
        var phoneNumberErrorMessage: String? = null
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value is stored as it is, and a repeated key keeps its last value.
                0 -> lastNameErrorMessage = stringAdapter.fromJson(reader)
                1 -> phoneNumberErrorMessage = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Keys never seen leave their field null, so an empty object {} yields a response with
        // both messages null.
        return ProfileDataErrorResponse(lastNameErrorMessage = lastNameErrorMessage,
                phoneNumberErrorMessage = phoneNumberErrorMessage)
    }

    /**
     * A null response is refused instead of being written as JSON null; callers that need that
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ProfileDataErrorResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data.lastName")
        stringAdapter.toJson(writer, value.lastNameErrorMessage)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumberErrorMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(").append("ProfileDataErrorResponse").append(')')
        }
}
