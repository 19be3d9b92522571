/*
 * Converts MainTabsEntity.TabEntity to and from a JSON object with keys id, name and components
 * through Moshi. fromJson walks the object once, routes each recognised key to a delegate adapter,
 * and skips any other key together with its value. toJson emits all three keys in a fixed order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MainTabsEntity_TabEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MainTabsEntity.TabEntity>() {
  private val options: Options = Options.of("id", "name", "components")

  /**
   * One String adapter serves both id and name.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val componentListAdapter: JsonAdapter<List<ComponentEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ComponentEntity::class.java), emptySet(), "components")

  override fun fromJson(reader: JsonReader): MainTabsEntity.TabEntity? {
    var id: String? = null
    var name: String? = null
    var components: List<ComponentEntity>? = null
    val errors = emptySet<String>()
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites its earlier value. A missing key leaves its field
      // null, since every constructor argument here is passed explicitly.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> components = componentListAdapter.fromJson(reader)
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
    return MainTabsEntity.TabEntity(
        id = id,
        name = name,
        components = components
    )
  }

  override fun toJson(writer: JsonWriter, value: MainTabsEntity.TabEntity?) {
    // Writing a bare null is refused. Callers that need null support use the adapter's nullSafe()
    // wrapper, as the message says.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("components")
    componentListAdapter.toJson(writer, value.components)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MainTabsEntity.TabEntity").append(')') }
}
