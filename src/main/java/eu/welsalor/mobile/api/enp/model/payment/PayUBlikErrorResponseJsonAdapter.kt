/*
 * Reads and writes PayUBlikErrorResponse, whose only key is message. fromJson accepts any object:
 * unknown keys are skipped, and a missing or null message gives a null errorMessage, so this
 * method never raises a missing-field error. toJson writes a single message entry.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PayUBlikErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PayUBlikErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    /**
     * A nullable string adapter, so a null message is accepted rather than reported.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "errorMessage")

    public override fun fromJson(reader: JsonReader): PayUBlikErrorResponse {
        val errors: Set<String?> = emptySet()
        var errorMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is message; a repeated message key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> errorMessage = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return PayUBlikErrorResponse(
            errorMessage = errorMessage
        )
    }

    /**
     * Unlike reading, writing rejects a null response; wrap the adapter with nullSafe() to allow
     * it.
     */
    public override fun toJson(writer: JsonWriter, value: PayUBlikErrorResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.errorMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("PayUBlikErrorResponse").append(')')
    }
}
