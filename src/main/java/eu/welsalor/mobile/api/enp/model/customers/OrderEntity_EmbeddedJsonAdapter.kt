/*
 * Converts OrderEntity.Embedded to and from a JSON object whose only mapped key is status. The
 * status value is read and written through the adapter the Moshi instance supplies for
 * OrderStatusEntity. Any other keys are skipped on read and never written.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

/** [OrderEntity.Embedded] */
internal class OrderEntity_EmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<OrderEntity.Embedded>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    /**
     * Looked up once at construction, so the Moshi instance must already be able to provide an
     * OrderStatusEntity adapter when this adapter is created.
     */
    private val orderStatusEntityAdapter: JsonAdapter<OrderStatusEntity?> = moshi.adapter(
            OrderStatusEntity::class.java,
            emptySet(),
            "status")

    /**
     * Without a status key the result holds a null status. For example, {} gives Embedded(status =
     * null).
     */
    override fun fromJson(reader: JsonReader): OrderEntity.Embedded {

        var localSuppressed: Set<String?> = emptySet()
        var status: OrderStatusEntity? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = orderStatusEntityAdapter.fromJson(reader)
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

        return OrderEntity.Embedded(status = status)
    }

    /**
     * A null Embedded throws instead of being written. A null status inside it is still passed to
     * the status adapter unchanged.
     */
    override fun toJson(writer: JsonWriter, value: OrderEntity.Embedded?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        orderStatusEntityAdapter.toJson(writer, value.status)

        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OrderEntity.Embedded").append(')')
    }

}
