/*
 * Converts between JSON objects and TransportEntity. Each key is matched against a fixed name
 * list, and its value is routed to a per-type adapter obtained from the injected Moshi. Reading
 * fills one local per property, skips unknown keys and builds the entity at the end. Writing emits
 * all nine keys in the order of the option list. Tracking URLs are resolved through the AdaptedBy
 * qualifier, so they follow TrackingUrlsAdapter's rules.
 */
package eu.welsalor.mobile.api.enp.model.transport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dev.zacsweers.moshix.adapters.AdaptedBy

public class TransportEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TransportEntity>() {
    /**
     * Order matters: selectName returns the index in this list, and the when branches in fromJson
     * map that index to a property, e.g. index 7 is tracking_urls.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "amount",
            "description", "icon", "type", "code", "tracking_urls", "blocked_transport_for_split_cart")

    /**
     * Shared by id and amount; the boxed Integer type lets a JSON null become a null property. The
     * last argument names the property for Moshi's error messages.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    /**
     * One String adapter serves name, description, icon and code.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val typeAdapter: JsonAdapter<TransportEntity.Type?> = moshi.adapter(TransportEntity.Type::class.java, emptySet(), "type")

    /**
     * The AdaptedBy qualifier in the annotation set ties this lookup to TrackingUrlsAdapter with
     * nullSafe false. As a result, a JSON null or a non-object here is read as an empty map, not
     * as null.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), setOf(AdaptedBy(TrackingUrlsAdapter::class, false)),
            "trackingUrls")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isBlockedForSplitCart")

    public override fun fromJson(reader: JsonReader): TransportEntity {
        val errors: Set<Throwable> = emptySet()
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var amount: Int? = null
        var description: String? = null
        var icon: String? = null
        var type: TransportEntity.Type? = null
        var code: String? = null
        var trackingUrls: Map<String, String>? = null
        var isBlockedForSplitCart: Boolean? = null
        // Keys missing from the JSON leave their property null, and a repeated key overwrites the
        // earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> amount = integerAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> icon = stringAdapter.fromJson(reader)
                5 -> type = typeAdapter.fromJson(reader)
                6 -> code = stringAdapter.fromJson(reader)
                7 -> trackingUrls = mapAdapter.fromJson(reader)
                8 -> isBlockedForSplitCart = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return TransportEntity(
            id = id,
            name = name,
            amount = amount,
            description = description,
            icon = icon,
            type = type,
            code = code,
            trackingUrls = trackingUrls,
            isBlockedForSplitCart = isBlockedForSplitCart
        )
    }

    public override fun toJson(writer: JsonWriter, value: TransportEntity?): Unit {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written whether or not it is null; whether the null ones appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("amount")
        integerAdapter.toJson(writer, value.amount)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("tracking_urls")
        mapAdapter.toJson(writer, value.trackingUrls)
        writer.name("blocked_transport_for_split_cart")
        booleanAdapter.toJson(writer, value.isBlockedForSplitCart)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(TransportEntity)"
}
