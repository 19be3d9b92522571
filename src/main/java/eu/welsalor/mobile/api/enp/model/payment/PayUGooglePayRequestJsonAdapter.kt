/*
 * Reads and writes the outer payment request object, whose only key, payu_method, holds the nested
 * method object. fromJson hands that value to the Method adapter that Moshi provides and skips any
 * other key. It throws one JsonDataException if the key is absent or null. toJson writes the same
 * single key back.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayUGooglePayRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayUGooglePayRequest>() {

    /**
     * a [JsonReader.Options] of all property names
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("payu_method")

    /**
     * the adapter for the type [eu.welsalor.mobile.api.enp.model.payment.PayUGooglePayRequest.Method]
     */
    private val methodAdapter: JsonAdapter<PayUGooglePayRequest.Method> = moshi.adapter(PayUGooglePayRequest.Method::class.java, kotlin.collections.emptySet(), "method")

    override fun fromJson(reader: JsonReader): PayUGooglePayRequest {
        var errors: kotlin.collections.Set<String?> = kotlin.collections.emptySet()
        reader.beginObject()
        var method: PayUGooglePayRequest.Method? = null

        // Becomes 1 when payu_method is present but null, which stops the missing-property check
        // from reporting the same key twice.
        var method_set: Int = 0
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null result here is recorded as an error rather than thrown at once, so
                    // one exception can carry every problem.
                    val method_: PayUGooglePayRequest.Method? = methodAdapter.fromJson(reader)
                    if (method_ == null) {
                        errors = errors.plus(Util.unexpectedNull("method", "payu_method", reader).message)
                        method_set = 1
                    } else {
                        method = method_
                    }
                }
            }
        }
        reader.endObject()
        if ((method == null) && method_set == 0) {
            errors = errors.plus(Util.missingProperty("method", "payu_method", reader).message)
        }
        // After this check method cannot be null, so the !! in the constructor call never fails.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return PayUGooglePayRequest(
            method = method!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayUGooglePayRequest?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payu_method")
        // Serialising the nested object is delegated entirely to the same Method adapter used for
        // reading.
        methodAdapter.toJson(writer, value_.method)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PayUGooglePayRequest)"
    }
}
