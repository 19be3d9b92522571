/*
 * Converts OrderStatusEntity to and from a JSON object with the keys name, id, type_id and
 * description. The Moshi instance passed in supplies one nullable String adapter, shared by name
 * and description, and one nullable Int adapter, shared by id and type_id. The options table fixes
 * the key order that selectName indexes against. Reading fills a local variable per recognised key
 * and builds the entity only after endObject, so any key that is absent stays null.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderStatusEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderStatusEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "type_id", "description")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so a JSON null can decode to a
     * null Int instead of failing as a primitive would.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    public override fun fromJson(reader: JsonReader): OrderStatusEntity {
        var errors: Set<String?> = emptySet()
        var `name`: String? = null
        var id: Int? = null
        var typeId: Int? = null
        var `description`: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for name through 3 for
            // description), or -1 for any other key; if a key appears twice, the later value
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    `name` = stringAdapter.fromJson(reader)
                }
                1 -> {
                    id = intAdapter.fromJson(reader)
                }
                2 -> {
                    typeId = intAdapter.fromJson(reader)
                }
                3 -> {
                    `description` = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // On -1 the name has not been consumed, so both the name and its value must be
                    // skipped before hasNext is checked again.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return OrderStatusEntity(
            `name` = `name`,
            id = id,
            typeId = typeId,
            description = `description`
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OrderStatusEntity?) {
        // Writing a null entity is rejected; callers that need null output must wrap the adapter
        // with nullSafe, as the message says.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, and null properties are handed to the nullable
        // adapters, so whether a null key appears depends on the writer's null-serialization
        // setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.`name`)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type_id")
        intAdapter.toJson(writer, value_.typeId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.`description`)
        writer.endObject()
    }

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OrderStatusEntity").append(')')
    }
}
