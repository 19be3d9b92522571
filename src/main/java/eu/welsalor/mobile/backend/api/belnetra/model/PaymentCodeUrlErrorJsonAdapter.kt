/*
 * Moshi adapter for the BelneTra error body: the "message" entry maps to the message property of
 * the same name through a nullable String adapter, and every other entry is ignored.
 */
package eu.welsalor.mobile.backend.api.belnetra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PaymentCodeUrlErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCodeUrlError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    override fun fromJson(reader: JsonReader): PaymentCodeUrlError {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is "message"; -1 entries are skipped with their values, so an error body without
            // "message" still parses and leaves message null.
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentCodeUrlError(message = message)
    }

    override fun toJson(writer: JsonWriter, value: PaymentCodeUrlError?) {
        // Only a non-null error can be written, though the message inside it may be null.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCodeUrlError)"
}
