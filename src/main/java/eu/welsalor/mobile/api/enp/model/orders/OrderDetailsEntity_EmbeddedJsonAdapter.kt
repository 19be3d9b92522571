/*
 * Converts the order's _embedded JSON object to and from OrderDetailsEntity.Embedded. Its only
 * known key is pos, handled by the PosEntity adapter. Any other key is skipped when reading, and
 * writing always emits just pos.
 */
package eu.welsalor.mobile.api.enp.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.api.enp.model.common.PosEntity

class OrderDetailsEntity_EmbeddedJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetailsEntity.Embedded>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pos",
    )

    /**
     * Typed as PosEntity? so the value can be passed straight into the nullable pos local and back
     * out in toJson.
     */
    private val posAdapter: JsonAdapter<PosEntity?> =
        moshi.adapter(PosEntity::class.java, emptySet(), "pos")

    /**
     * Leaves pos as null when the object has no pos key. A repeated pos key keeps the last value
     * read.
     */
    override fun fromJson(reader: JsonReader): OrderDetailsEntity.Embedded {
        @Suppress("UnnecessaryVariable") val localResult = emptySet<Any>()
        reader.beginObject()
        var pos: PosEntity? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips an unknown key's name and its full value so that the next hasNext
                    // check sees the following member.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    pos = posAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return if (localResult.size == 0) {
            OrderDetailsEntity.Embedded(
                pos = pos,
            )
        } else {
            throw JsonDataException(
                localResult.joinToString(
                    "\n",
                ),
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderDetailsEntity.Embedded?) {
        // A null Embedded is rejected instead of being written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pos")
        posAdapter.toJson(writer, value.pos)
        writer.endObject()
    }

    /**
     * The label "GeneratedJsonAdapter(OrderDetailsEntity.Embedded)" is 49 characters, within the
     * initial capacity of 60.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
            .append("OrderDetailsEntity.Embedded")
            .append(')')
    }
}
