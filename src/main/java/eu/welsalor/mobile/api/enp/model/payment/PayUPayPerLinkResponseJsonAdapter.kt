/*
 * Converts PayUPayPerLinkResponse to and from a JSON object keyed data and success_url. Reading
 * walks the object once and matches each key against the options table. It passes the nested data
 * object to the adapter Moshi supplies for PayUPayPerLinkResponse.Data and the URL to Moshi's
 * String adapter. Writing emits both keys in a fixed order through the same adapters.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PayUPayPerLinkResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayUPayPerLinkResponse>() {
    /**
     * The indices here must match the when branches in fromJson: data is 0 and success_url is 1.
     * Reordering one without the other swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success_url")

    private val dataAdapter: JsonAdapter<PayUPayPerLinkResponse.Data?> =
        moshi.adapter(
            PayUPayPerLinkResponse.Data::class.java,
            emptySet(),
            "data",
        )

    private val successUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "successUrl",
        )

    override fun fromJson(reader: JsonReader): PayUPayPerLinkResponse? {
        var data: PayUPayPerLinkResponse.Data? = null
        var successUrl: String? = null

        // Collects missing required properties; none are required here, so it stays empty.
        val errors = emptySet<Throwable>()
        reader.beginObject()
        while (reader.hasNext()) {
            // An absent key leaves its property null, and a repeated key keeps the last value
            // read.
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> successUrl = successUrlAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its whole value are skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        return PayUPayPerLinkResponse(
            data = data,
            successUrl = successUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PayUPayPerLinkResponse?,
    ) {
        // This rejects only a null response object; null fields inside a non-null value are passed
        // on to the nested adapters.
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("success_url")
        successUrlAdapter.toJson(writer, value.successUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PayUPayPerLinkResponse)"
}
