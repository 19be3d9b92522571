/*
 * Converts PaymentEntity.Embedded.Configuration to and from JSON with one key, elements, which
 * holds an array of config_name/config_value objects. The array is read and written by a list
 * adapter that Moshi builds from a parameterized type. That list adapter uses the Element adapter
 * for each entry, so this class handles only the surrounding object.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PaymentEntity_Embedded_ConfigurationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentEntity.Embedded.Configuration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("elements")

    /**
     * MutableList::class.java is java.util.List at runtime, so this parameterized type matches the
     * property's List<Element> type.
     */
    private val elementsAdapter: JsonAdapter<List<PaymentEntity.Embedded.Configuration.Element>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                PaymentEntity.Embedded.Configuration.Element::class.java,
            ),
            emptySet(),
            "elements",
        )

    override fun fromJson(reader: JsonReader): PaymentEntity.Embedded.Configuration? {
        var elements: List<PaymentEntity.Embedded.Configuration.Element>? = null

        // Collects missing required properties; none are required here, so it stays empty.
        val errors = emptySet<Throwable>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list, while a missing elements key leaves elements
                // null, so the two cases stay distinct.
                0 -> elements = elementsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys next to elements are skipped together with their whole value,
                    // nested arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        return PaymentEntity.Embedded.Configuration(
            elements = elements,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentEntity.Embedded.Configuration?,
    ) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("elements")
        // The list adapter writes the list as a JSON array, entry by entry in list order.
        elementsAdapter.toJson(writer, value.elements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentEntity.Embedded.Configuration)"
}
