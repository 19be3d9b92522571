/*
 * Converts TransportGroupEntity to and from a JSON object whose five keys map to its fields,
 * sharing one adapter per value type: a boxed Int adapter for id and sort_order, a String adapter
 * for name and description, and a List adapter for transport. Reading accepts any subset of keys,
 * leaves absent ones null and skips unknown keys, while writing emits all five keys in a fixed
 * order.
 */
package eu.welsalor.mobile.api.enp.model.transport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
internal class TransportGroupEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TransportGroupEntity>() {
  /**
   * The indices 0 to 4 that selectName returns follow the order of this list, and the when
   * branches below rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "sort_order", "transport")

  /**
   * javaObjectType asks for the boxed Integer, so this adapter's type can carry null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * The element type is given through a parameterized List type, so each item is read and written
   * by whatever adapter Moshi has for TransportEntity.
   */
  private val listOfTransportEntityAdapter: JsonAdapter<List<TransportEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TransportEntity::class.java),
      emptySet(), "transport")

  override fun fromJson(reader: JsonReader): TransportGroupEntity {
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var sortOrder: Int? = null
    var transport: List<TransportEntity>? = null

    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value, because each branch just reassigns.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> description = stringAdapter.fromJson(reader)
        3 -> sortOrder = intAdapter.fromJson(reader)
        4 -> transport = listOfTransportEntityAdapter.fromJson(reader)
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
    return TransportGroupEntity(
      id = id,
      name = name,
      description = description,
      sortOrder = sortOrder,
      transport = transport
    )
  }

  override fun toJson(writer: JsonWriter, value: TransportGroupEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("sort_order")
    intAdapter.toJson(writer, value.sortOrder)
    writer.name("transport")
    listOfTransportEntityAdapter.toJson(writer, value.transport)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"TransportGroupEntity"})"
}
