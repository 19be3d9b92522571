/*
 * Reads and writes BelneTraPaymentResponse, where every field is optional. fromJson maps
 * success_url, error_url and _embedded to their properties, skips unknown keys and leaves any
 * absent key as null. A repeated key keeps its last value. toJson writes all three names in a
 * fixed order and delegates the nested object to the Embedded adapter obtained from Moshi.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BelneTraPaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BelneTraPaymentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("success_url", "error_url",
            "_embedded")

    /**
     * A nullable string adapter shared by both URL fields, so a JSON null simply yields a null
     * property.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "successUrl")

    /**
     * Looked up from Moshi once at construction and reused for every read and write of _embedded.
     */
    private val embeddedAdapter: JsonAdapter<BelneTraPaymentResponse.Embedded?> =
            moshi.adapter(BelneTraPaymentResponse.Embedded::class.java, emptySet(), "embedded")

    public override fun fromJson(reader: JsonReader): BelneTraPaymentResponse {
        val errors: Set<String?> = emptySet()
        var successUrl: String? = null
        var errorUrl: String? = null
        var embedded: BelneTraPaymentResponse.Embedded? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> successUrl = stringAdapter.fromJson(reader)
                1 -> errorUrl = stringAdapter.fromJson(reader)
                2 -> embedded = embeddedAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return BelneTraPaymentResponse(
            successUrl = successUrl,
            errorUrl = errorUrl,
            embedded = embedded
        )
    }

    public override fun toJson(writer: JsonWriter, value: BelneTraPaymentResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success_url")
        stringAdapter.toJson(writer, value.successUrl)
        writer.name("error_url")
        stringAdapter.toJson(writer, value.errorUrl)
        // Null properties are still handed to the inner adapters; whether the name and the null
        // appear in the output depends on the writer's null-serialization setting.
        writer.name("_embedded")
        embeddedAdapter.toJson(writer, value.embedded)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("BelneTraPaymentResponse").append(')')
    }
}
