/*
 * Reads and writes a JSON array of component entities with Moshi, parsing each element through the
 * single-entity adapter. Reading keeps going past elements that fail to parse and stores null in
 * their place, so one bad element does not lose the whole list. The nested factory hands out this
 * adapter only for unannotated List<ComponentEntity> types.
 */
package eu.welsalor.mobile.features.modularview.serialization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.welsalor.mobile.features.modularview.data.entities.ComponentEntity
import java.lang.reflect.Type

internal class ComponentListAdapter(
    moshi: Moshi
) : JsonAdapter<List<ComponentEntity?>>() {

    private val componentAdapter: JsonAdapter<ComponentEntity> =
        moshi.adapter(ComponentEntity::class.java)

    override fun fromJson(reader: JsonReader): List<ComponentEntity?>? =
        when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull()
            else -> {
                val list = mutableListOf<ComponentEntity?>()
                reader.beginArray()
                while (reader.hasNext()) {
                    // An element that fails to parse is stored as null and skipped
                    try {
                        // peekJson parses a separate view of the current element, so the main
                        // reader stays on that element whatever the entity adapter consumes or
                        // throws. skipValue below then moves past it in either case. Only
                        // JsonDataException is caught; other exceptions propagate.
                        list.add(componentAdapter.fromJson(reader.peekJson()))
                    } catch (e: JsonDataException) {
                        list.add(null)
                    }
                    reader.skipValue()
                }
                reader.endArray()
                list
            }
        }

    override fun toJson(writer: JsonWriter, value: List<ComponentEntity?>?) {
        when (value) {
            null -> writer.nullValue()
            else -> {
                writer.beginArray()
                value.forEach { componentAdapter.toJson(writer, it) }
                writer.endArray()
            }
        }
    }

    object ComponentListAdapterFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
            when {
                // Matches only with no qualifier annotations and a List whose element type is
                // exactly ComponentEntity; returning null lets Moshi try its other factories.
                annotations.isEmpty() && Types.getRawType(type) == List::class.java && Types.collectionElementType(type, List::class.java) == ComponentEntity::class.java -> ComponentListAdapter(moshi)
                else -> null
            }
    }
}
