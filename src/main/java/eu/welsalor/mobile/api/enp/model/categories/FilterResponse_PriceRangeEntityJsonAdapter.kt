/*
 * Converts FilterResponse.PriceRangeEntity to and from a JSON object with optional integer keys
 * min and max, both handled by one nullable Int adapter.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class FilterResponse_PriceRangeEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<FilterResponse.PriceRangeEntity>() {
  /**
   * min is position 0 and max is position 1, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  /**
   * Boxed Integer adapter, so a JSON null reads as a null field rather than failing.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "min")

  override fun toString(): String = "GeneratedJsonAdapter(FilterResponse.PriceRangeEntity)"

  override fun fromJson(reader: JsonReader): FilterResponse.PriceRangeEntity {
    var set = emptySet<String>()
    reader.beginObject()
    var min: Int? = null
    var max: Int? = null
    // For example, {"min": 10, "color": "red"} yields min 10 and max null, with color skipped.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> min = integerAdapter.fromJson(reader)
        1 -> max = integerAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    if (set.size > 0) {
      throw JsonDataException(set.joinToString("\n"))
    }
    return FilterResponse.PriceRangeEntity(
        min = min,
        max = max
    )
  }

  /**
   * Writes min before max whatever order they were read in; the two values are never compared with
   * each other.
   */
  override fun toJson(writer: JsonWriter, value: FilterResponse.PriceRangeEntity?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    integerAdapter.toJson(writer, value.min)
    writer.name("max")
    integerAdapter.toJson(writer, value.max)
    writer.endObject()
  }
}
