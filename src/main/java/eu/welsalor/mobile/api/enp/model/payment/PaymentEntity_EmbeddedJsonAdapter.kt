/*
 * Converts PaymentEntity.Embedded, the object under the _embedded key, to and from JSON that holds
 * only a configuration key. Its single property is handed to the adapter Moshi supplies for
 * Embedded.Configuration. Both reading and writing therefore pass through this adapter on the way
 * to the element list.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PaymentEntity_EmbeddedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentEntity.Embedded>() {
    /**
     * configuration is index 0. Any other key inside _embedded selects -1 and is discarded, so
     * such keys do not survive a read-then-write round trip.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("configuration")

    private val configurationAdapter: JsonAdapter<PaymentEntity.Embedded.Configuration?> =
        moshi.adapter(
            PaymentEntity.Embedded.Configuration::class.java,
            emptySet(),
            "configuration",
        )

    override fun fromJson(reader: JsonReader): PaymentEntity.Embedded? {
        var configuration: PaymentEntity.Embedded.Configuration? = null

        // Collects missing required properties; none are required here, so it stays empty.
        val errors = emptySet<Throwable>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A configuration key given more than once keeps the last object read, and a
                // missing one leaves configuration null.
                0 -> configuration = configurationAdapter.fromJson(reader)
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

        return PaymentEntity.Embedded(
            configuration = configuration,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentEntity.Embedded?,
    ) {
        // A null Embedded must be handled by the caller or by a nullSafe() wrapper; a null
        // configuration inside a non-null value is passed to configurationAdapter instead.
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("configuration")
        configurationAdapter.toJson(writer, value.configuration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentEntity.Embedded)"
}
