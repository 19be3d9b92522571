/*
 * Reads and writes the JSON object for a payment code request's customer, whose only field is the
 * required string "email". fromJson walks the object's names, matches each against a prebuilt
 * option list and skips any other name along with its value. toJson writes the object back with
 * that one field. Both directions pass the string itself through a Moshi string adapter.
 */
package eu.welsalor.mobile.backend.api.belnetra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaymentCodeUrlRequest_CustomerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCodeUrlRequest.Customer>() {
    /**
     * selectName returns 0 for "email", its index in this list, and -1 for any name not in the
     * list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "email")

    override fun fromJson(reader: JsonReader): PaymentCodeUrlRequest.Customer {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once. If "email" appears twice, the last
                // value wins.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, email is still null and missingProperty throws, so a Customer
        // always has an email.
        return PaymentCodeUrlRequest.Customer(
            email = email ?: throw Util.missingProperty("email", "email", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentCodeUrlRequest.Customer?) {
        // A null customer is rejected; callers must use nullSafe() to write null.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCodeUrlRequest.Customer)"
}
