/*
 * Reads and writes ModularViewResponse as a JSON object with keys title and components through
 * Moshi. fromJson looks up each key's index in options, fills the matching local through a
 * delegate adapter, and skips unknown keys. toJson writes both keys in that same order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ModularViewResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ModularViewResponse>() {
  private val options: Options = Options.of("title", "components")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Each list element is decoded by the adapter the Moshi instance returns for ComponentEntity.
   */
  private val componentListAdapter: JsonAdapter<List<ComponentEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ComponentEntity::class.java), emptySet(), "components")

  override fun fromJson(reader: JsonReader): ModularViewResponse? {
    var title: String? = null
    var components: List<ComponentEntity>? = null
    val errors = emptySet<String>()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> components = componentListAdapter.fromJson(reader)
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
    // Both properties are passed even when their keys were absent, so a missing key yields null
    // rather than any default.
    return ModularViewResponse(
        title = title,
        components = components
    )
  }

  override fun toJson(writer: JsonWriter, value: ModularViewResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("components")
    componentListAdapter.toJson(writer, value.components)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ModularViewResponse").append(')') }
}
