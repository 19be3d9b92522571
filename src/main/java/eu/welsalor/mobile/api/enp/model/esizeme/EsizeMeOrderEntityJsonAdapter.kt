/*
 * Maps EsizeMeOrderEntity to and from a JSON object with an optional string id and two optional
 * integers. No field is required, so fromJson records no error of its own and builds the entity
 * from whichever keys appeared. Keys it does not list are skipped. One Int adapter is shared by
 * order_id and offer_id.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EsizeMeOrderEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EsizeMeOrderEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "order_id", "offer_id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * javaObjectType requests the boxed Integer type rather than primitive int, so this adapter
     * can return and accept null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): EsizeMeOrderEntity {
        var id: String? = null
        var orderId: Int? = null
        var offerId: Int? = null
        val jsonParsingErrors: MutableSet<String> = mutableSetOf()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> run {
                    id = stringAdapter.fromJson(reader)
                }
                1 -> run {
                    // A value that is not a whole number, such as 1.5, makes the reader throw at
                    // once instead of being collected with other errors.
                    orderId = integerAdapter.fromJson(reader)
                }
                2 -> run {
                    offerId = integerAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (jsonParsingErrors.isNotEmpty()) {
            throw JsonDataException(jsonParsingErrors.joinToString("\n"))
        }
        return EsizeMeOrderEntity(id, orderId, offerId)
    }

    override fun toJson(writer: JsonWriter, value: EsizeMeOrderEntity?) {
        // A null order is rejected rather than written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("order_id")
        integerAdapter.toJson(writer, value.orderId)
        writer.name("offer_id")
        integerAdapter.toJson(writer, value.offerId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EsizeMeOrderEntity)"
}
