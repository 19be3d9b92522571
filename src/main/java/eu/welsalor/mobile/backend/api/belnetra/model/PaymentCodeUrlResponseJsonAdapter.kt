/*
 * Converts a PaymentCodeUrlResponse to and from a JSON object whose only recognised key,
 * "redirectUrl", maps to the url property. While reading, problems are collected into a set of
 * messages instead of being thrown at once. One JsonDataException is thrown after the object has
 * been closed, and unknown keys are skipped. Writing emits exactly that one key, so the
 * redirectUrl-to-url mapping must be changed in both directions together.
 */
package eu.welsalor.mobile.backend.api.belnetra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaymentCodeUrlResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCodeUrlResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("redirectUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    override fun fromJson(reader: JsonReader): PaymentCodeUrlResponse {
        var url: String? = null
        // As a set, identical messages are kept once; all of them are joined with newlines into
        // the single exception thrown below.
        var message: Set<String?> = emptySet()
        var gotUrl = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, 0 for "redirectUrl", or -1 for
            // any other name.
            when (reader.selectName(options)) {
                0 -> {
                    val unwrapped = stringAdapter.fromJson(reader)
                    if (unwrapped == null) {
                        message = message + Util.unexpectedNull("url",
                            "redirectUrl", reader).message
                        // Marks the key as seen so that an explicit null, e.g. {"redirectUrl":
                        // null}, yields only the unexpected-null message and not a second
                        // missing-property one.
                        gotUrl = true
                    } else url = unwrapped
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without the key, e.g. {}, leaves url null and gotUrl false and is reported
        // here as a missing property.
        if ((url == null) && !gotUrl) message = message + Util.missingProperty("url",
            "redirectUrl", reader).message

        if (message.isNotEmpty()) throw JsonDataException(message.joinToString("\n"))

        // The assertion cannot fail here, because a null url always adds a message through one of
        // the two branches above and that throws first.
        return PaymentCodeUrlResponse(url = url!!)
    }

    override fun toJson(writer: JsonWriter,
        value: PaymentCodeUrlResponse?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in " + ".nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("redirectUrl")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCodeUrlResponse)"
}
