/*
 * Converts FilterResponse.FilterEntity to and from a JSON object keyed id, name, code and
 * filter_value, with one adapter per field type taken from the given Moshi instance. fromJson
 * matches each name against a prebuilt options table and builds the entity from whatever keys were
 * present, while toJson writes all four keys back through the same adapters.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

class FilterResponse_FilterEntityJsonAdapter(moshi: Moshi) : JsonAdapter<FilterResponse.FilterEntity>() {
  /**
   * selectName returns a key's position in this list, 0 for id up to 3 for filter_value, and the
   * when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code",
      "filter_value")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  /**
   * Shared by name and code, since both are nullable strings; the last argument only labels the
   * lookup in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val filterValueListAdapter:
      JsonAdapter<List<FilterResponse.FilterEntity.FilterValueEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FilterResponse.FilterEntity.FilterValueEntity::class.java), emptySet(), "filterValue")

  override fun toString(): String = "GeneratedJsonAdapter(FilterResponse.FilterEntity)"

  override fun fromJson(reader: JsonReader): FilterResponse.FilterEntity {
    var set = emptySet<String>()
    reader.beginObject()
    var id: Int? = null
    var name: String? = null
    var code: String? = null
    var filterValue: List<FilterResponse.FilterEntity.FilterValueEntity>? = null
    // Every key is optional: an absent key leaves its field null, and a repeated key overwrites
    // the earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = integerAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> code = stringAdapter.fromJson(reader)
        3 -> filterValue = filterValueListAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    if (set.size > 0) {
      throw JsonDataException(set.joinToString("\n"))
    }
    return FilterResponse.FilterEntity(
        id = id,
        name = name,
        code = code,
        filterValue = filterValue
    )
  }

  override fun toJson(writer: JsonWriter, value: FilterResponse.FilterEntity?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Null fields are still passed to the adapters; whether a null key is written or dropped
    // follows the writer's serializeNulls setting.
    integerAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("filter_value")
    filterValueListAdapter.toJson(writer, value.filterValue)
    writer.endObject()
  }
}
