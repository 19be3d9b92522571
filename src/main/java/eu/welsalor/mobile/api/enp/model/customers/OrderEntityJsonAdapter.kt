/*
 * Converts OrderEntity to and from a JSON object with nine optional keys. Each key is read through
 * one of five typed adapters held as fields; the string and integer adapters are shared by several
 * properties. The _embedded value is handed to the Embedded adapter obtained from the same Moshi
 * instance. fromJson accepts keys in any order and skips unknown ones, while toJson writes all
 * nine keys in the order of options.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

/** [OrderEntity] */
internal class OrderEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OrderEntity>() {
    /**
     * The index of each name here is its case number in fromJson. A name added here also needs its
     * own case there and a matching write in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "hash",
            "number",
            "sub_number",
            "created_at",
            "total",
            "_embedded",
            "item_quantity",
            "is_esizeme_used"
    )

    /**
     * javaObjectType requests the boxed Long, so a JSON null can be held in the nullable id.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id")

    /**
     * Shared by hash, number, sub_number and created_at.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "hash")

    /**
     * Shared by total and item_quantity, both read as boxed Int so a JSON null can be held.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "total")

    /**
     * Obtained from the Moshi instance, which supplies the adapter for the nested Embedded object
     * and, through it, the status.
     */
    private val embeddedAdapter: JsonAdapter<OrderEntity.Embedded?> = moshi.adapter(
            OrderEntity.Embedded::class.java,
            emptySet(),
            "embedded")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isEsizeMeUsed")

    /**
     * All nine properties start null. A missing key leaves its property null, and a repeated key
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OrderEntity {
        var localSuppressed: Set<String?> = emptySet()
        var id: Long? = null
        var hash: String? = null
        var number: String? = null
        var subNumber: String? = null
        var createdAt: String? = null
        var total: Int? = null
        var embedded: OrderEntity.Embedded? = null
        var itemQuantity: Int? = null
        var isEsizeMeUsed: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"id":7,"total":1999,"extra":1} matches indices 0 and 5 and skips
            // extra. The result has id 7, total 1999 and every other property null.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> hash = stringAdapter.fromJson(reader)
                2 -> number = stringAdapter.fromJson(reader)
                3 -> subNumber = stringAdapter.fromJson(reader)
                4 -> createdAt = stringAdapter.fromJson(reader)
                5 -> total = integerAdapter.fromJson(reader)
                6 -> embedded = embeddedAdapter.fromJson(reader)
                7 -> itemQuantity = integerAdapter.fromJson(reader)
                8 -> isEsizeMeUsed = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (localSuppressed.isNotEmpty()) {
            throw JsonDataException(localSuppressed.joinToString(separator = "\n"))
        }

        return OrderEntity(
                id = id,
                hash = hash,
                number = number,
                subNumber = subNumber,
                createdAt = createdAt,
                total = total,
                embedded = embedded,
                itemQuantity = itemQuantity,
                isEsizeMeUsed = isEsizeMeUsed
        )
    }

    /**
     * A null order throws instead of being written. Use nullSafe() to allow one.
     */
    override fun toJson(writer: JsonWriter, value: OrderEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are still passed to their adapters. With serializeNulls off the writer
        // drops such keys; otherwise they appear as null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)

        writer.name("number")
        stringAdapter.toJson(writer, value.number)

        writer.name("sub_number")
        stringAdapter.toJson(writer, value.subNumber)

        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)

        writer.name("total")
        integerAdapter.toJson(writer, value.total)

        writer.name("_embedded")
        embeddedAdapter.toJson(writer, value.embedded)

        writer.name("item_quantity")
        integerAdapter.toJson(writer, value.itemQuantity)

        writer.name("is_esizeme_used")
        booleanAdapter.toJson(writer, value.isEsizeMeUsed)

        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("OrderEntity").append(')')
    }
}
