/*
 * Reads and writes PayUBlikRequest, whose single required key payu_method holds the Method object.
 * fromJson passes that value to the Method adapter from Moshi and skips unknown keys. After
 * closing the object, it throws a JsonDataException if the key was null or absent. toJson writes
 * payu_method and hands the Method to the same adapter.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PayUBlikRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PayUBlikRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payu_method")

    /**
     * Typed as nullable, so a null result is checked below rather than assumed away.
     */
    private val methodAdapter: JsonAdapter<PayUBlikRequest.Method?> = moshi.adapter(PayUBlikRequest.Method::class.java, emptySet(),
            "method")

    public override fun fromJson(reader: JsonReader): PayUBlikRequest {
        var errors: Set<String?> = emptySet()
        var method: PayUBlikRequest.Method? = null
        var invalidMethod = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value sets invalidMethod, which stops the check after the loop from
                // adding a second, missing-property message for the same key.
                0 -> {
                    val method__ = methodAdapter.fromJson(reader)
                    if (method__ == null) {
                        errors += Util.unexpectedNull("method", "payu_method", reader).message
                        invalidMethod = true
                    } else {
                        method = method__
                    }
                }
            }
        }
        reader.endObject()

        // For example, {} leaves method null with the flag unset, so the missing payu_method
        // message is added and the parse throws.
        if (method == null && !invalidMethod) {
            errors += Util.missingProperty("method", "payu_method", reader).message
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // method is non-null here, because every path that leaves it null adds an error and throws
        // above.
        return PayUBlikRequest(
            method = method!!
        )
    }

    public override fun toJson(writer: JsonWriter, value: PayUBlikRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payu_method")
        methodAdapter.toJson(writer, value.method)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PayUBlikRequest").append(')')
    }
}
