/*
 * Converts FilterResponse to and from JSON. It hands the price_range object and the filters array
 * to adapters obtained from the supplied Moshi instance. On read both keys are optional: whatever
 * is absent stays null, unknown keys are skipped, and no missing-property or null check is made.
 * On write it names both keys and passes each value, null included, to its adapter.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FilterResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price_range", "filters")

  private val priceRangeAdapter: JsonAdapter<FilterResponse.PriceRangeEntity> =
      moshi.adapter(FilterResponse.PriceRangeEntity::class.java, emptySet(), "priceRange")

  /**
   * Built with Types.newParameterizedType so Moshi resolves List<FilterEntity> with its element
   * type and not as a raw List.
   */
  private val entityFiltersAdapter: JsonAdapter<List<FilterResponse.FilterEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FilterResponse.FilterEntity::class.java), emptySet(), "entityFilters")

  public override fun fromJson(reader: JsonReader): FilterResponse {
    var priceRange: FilterResponse.PriceRangeEntity? = null
    var entityFilters: List<FilterResponse.FilterEntity>? = null
    var _errorMap: MutableSet<String?> = mutableSetOf()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The value returned by the delegate is assigned as it is, without a null check, since
        // both properties are nullable. A repeated key keeps its last value.
        0 -> priceRange = priceRangeAdapter.fromJson(reader)
        1 -> entityFilters = entityFiltersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (_errorMap.isNotEmpty()) {
      throw JsonDataException(_errorMap.joinToString("\n"))
    }
    // Example: {"filters":[]} yields priceRange null and entityFilters as an empty list.
    return FilterResponse(
        priceRange = priceRange,
        entityFilters = entityFilters
    )
  }

  public override fun toJson(writer: JsonWriter, value: FilterResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written unconditionally, so the output contains price_range and filters in
    // that order regardless of which values are set.
    writer.name("price_range")
    priceRangeAdapter.toJson(writer, value.priceRange)
    writer.name("filters")
    entityFiltersAdapter.toJson(writer, value.entityFilters)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FilterResponse").append(')') }
}
