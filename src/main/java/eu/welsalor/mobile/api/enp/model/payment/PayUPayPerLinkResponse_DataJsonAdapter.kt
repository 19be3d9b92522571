/*
 * Converts PayUPayPerLinkResponse.Data to and from a JSON object whose only recognised key,
 * redirectUri, becomes the link property. The outer response adapter asks Moshi for this type when
 * it meets the data key. Any change to the key here must also match the @Json name on Data.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PayUPayPerLinkResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayUPayPerLinkResponse.Data>() {
    /**
     * The single option gives redirectUri index 0, and every other key selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redirectUri")

    private val linkAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "link",
        )

    override fun fromJson(reader: JsonReader): PayUPayPerLinkResponse.Data? {
        var link: String? = null

        // Collects missing required properties; none are required here, so it stays empty.
        val errors = emptySet<Throwable>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"redirectUri":"u","x":1} yields Data(link="u") with x skipped, and
                // an empty object yields Data(link=null).
                0 -> link = linkAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        return PayUPayPerLinkResponse.Data(
            link = link,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PayUPayPerLinkResponse.Data?,
    ) {
        // A null Data must be handled by the caller or by a nullSafe() wrapper, while a null link
        // is written through linkAdapter.
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        // The JSON key is redirectUri even though the property is called link, so a
        // read-then-write round trip restores the same key.
        writer.name("redirectUri")
        linkAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PayUPayPerLinkResponse.Data)"
}
