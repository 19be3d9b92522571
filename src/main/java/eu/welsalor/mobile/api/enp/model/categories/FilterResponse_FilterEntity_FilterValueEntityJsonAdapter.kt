/*
 * Converts FilterResponse.FilterEntity.FilterValueEntity to and from a JSON object keyed id, code,
 * name and color, using an Int adapter and one String adapter from the given Moshi instance.
 * fromJson matches names against the options table and fills one local per key, and toJson writes
 * the keys back in that same order.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class FilterResponse_FilterEntity_FilterValueEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<FilterResponse.FilterEntity.FilterValueEntity>() {
  /**
   * Positions 0 to 3 here are the branch numbers used in fromJson, so reordering the keys means
   * renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "color")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * One adapter serves code, name and color, since all three are nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String =
      "GeneratedJsonAdapter(FilterResponse.FilterEntity.FilterValueEntity)"

  override fun fromJson(reader: JsonReader): FilterResponse.FilterEntity.FilterValueEntity {
    var set = emptySet<String>()
    reader.beginObject()
    var id: Int? = null
    var code: String? = null
    var name: String? = null
    var color: String? = null
    // No key is required: a JSON null or an absent key both leave the field null, and a later
    // duplicate key replaces the earlier value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = integerAdapter.fromJson(reader)
        1 -> code = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> color = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    if (set.size > 0) {
      throw JsonDataException(set.joinToString("\n"))
    }
    return FilterResponse.FilterEntity.FilterValueEntity(
        id = id,
        code = code,
        name = name,
        color = color
    )
  }

  override
      fun toJson(writer: JsonWriter, value: FilterResponse.FilterEntity.FilterValueEntity?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    integerAdapter.toJson(writer, value.id)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.endObject()
  }
}
