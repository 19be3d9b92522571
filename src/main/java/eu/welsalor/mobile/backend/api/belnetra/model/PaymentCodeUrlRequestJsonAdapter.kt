/*
 * Moshi adapter for the payment code request, whose one required "customer" entry goes to the
 * Customer adapter that Moshi resolves. Unlike the setting adapters, a missing or null customer
 * makes parsing fail.
 */
package eu.welsalor.mobile.backend.api.belnetra.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PaymentCodeUrlRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentCodeUrlRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customer")

    private val customerAdapter: JsonAdapter<PaymentCodeUrlRequest.Customer> =
        moshi.adapter(PaymentCodeUrlRequest.Customer::class.java, emptySet(), "customer")

    override fun fromJson(reader: JsonReader): PaymentCodeUrlRequest {
        var customer: PaymentCodeUrlRequest.Customer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "customer" throws at once because the property is non-null; the
                // JsonDataException names the property and the reader's path.
                0 -> customer = customerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customer", "customer", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After the object ends, a customer that is still null means the entry never appeared, and
        // a missing-property JsonDataException is thrown.
        return PaymentCodeUrlRequest(
            customer = customer ?: throw Util.missingProperty("customer", "customer", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentCodeUrlRequest?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("customer")
        // Customer serialization is left wholly to customerAdapter.
        customerAdapter.toJson(writer, value.customer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCodeUrlRequest)"
}
