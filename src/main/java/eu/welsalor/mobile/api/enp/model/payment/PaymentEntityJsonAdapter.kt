/*
 * Converts PaymentEntity to and from JSON, handling its six keys in one pass. Four string
 * properties share a single String adapter. The type and _embedded keys go to the adapters Moshi
 * supplies for their nested classes, and those in turn reach Embedded.Configuration and its
 * element list. Writing emits all six keys in declaration order.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PaymentEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentEntity>() {
    /**
     * The index order drives fromJson: icon 0, display_name 1, name 2, type 3, _embedded 4,
     * payment_link 5. The options and the when branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("icon", "display_name", "name", "type", "_embedded", "payment_link")

    /**
     * Shared by icon, display_name, name and payment_link; the label passed last names only the
     * first of those properties.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "icon",
        )

    private val typeAdapter: JsonAdapter<PaymentEntity.Type?> =
        moshi.adapter(
            PaymentEntity.Type::class.java,
            emptySet(),
            "type",
        )

    private val embeddedAdapter: JsonAdapter<PaymentEntity.Embedded?> =
        moshi.adapter(
            PaymentEntity.Embedded::class.java,
            emptySet(),
            "embedded",
        )

    override fun fromJson(reader: JsonReader): PaymentEntity? {
        var icon: String? = null
        var displayName: String? = null
        var name: String? = null
        var type: PaymentEntity.Type? = null
        var embedded: PaymentEntity.Embedded? = null
        var paymentLink: String? = null

        // Collects missing required properties; none are required here, so it stays empty.
        val errors = emptySet<Throwable>()
        reader.beginObject()
        while (reader.hasNext()) {
            // Trace for {"name":"a","extra":[1,2],"type":{"code":"b"}}: name matches 2 and is read
            // as a string. extra gives -1 and its array is skipped whole. type matches 3 and is
            // parsed by the Type adapter. The other three properties stay null.
            when (reader.selectName(options)) {
                0 -> icon = stringAdapter.fromJson(reader)
                1 -> displayName = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> type = typeAdapter.fromJson(reader)
                4 -> embedded = embeddedAdapter.fromJson(reader)
                5 -> paymentLink = stringAdapter.fromJson(reader)
                -1 -> {
                    // The name is skipped first because selectName leaves an unmatched name
                    // unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        return PaymentEntity(
            icon = icon,
            displayName = displayName,
            name = name,
            type = type,
            embedded = embedded,
            paymentLink = paymentLink,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentEntity?,
    ) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Keys are written in declaration order, whatever order they arrived in when read, and
        // unknown keys dropped on reading are not restored.
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("_embedded")
        embeddedAdapter.toJson(writer, value.embedded)
        writer.name("payment_link")
        stringAdapter.toJson(writer, value.paymentLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentEntity)"
}
