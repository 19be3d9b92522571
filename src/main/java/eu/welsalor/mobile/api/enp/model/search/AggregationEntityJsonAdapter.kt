/*
 * Reads and writes AggregationEntity as a JSON object with keys "name" and "hits". It uses a
 * String adapter and a list-of-SubAggregationEntity adapter, both obtained from Moshi at
 * construction. Reading enforces nothing: absent keys leave the field null and unknown keys are
 * skipped.
 */
package eu.welsalor.mobile.api.enp.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AggregationEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AggregationEntity>() {
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AggregationEntity").append(')')
    }

  /**
   * The order of names here fixes what selectName returns: 0 for "name", 1 for "hits".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "hits")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val subAggregationsAdapter: JsonAdapter<List<SubAggregationEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubAggregationEntity::class.java),
      emptySet(), "subAggregations")

  public override fun fromJson(reader: JsonReader): AggregationEntity {
    var name: String? = null
    var subAggregations: List<SubAggregationEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> name = stringAdapter.fromJson(reader)
        1 -> subAggregations = subAggregationsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AggregationEntity(
        name = name,
        subAggregations = subAggregations,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AggregationEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written every time, in this fixed order, whatever the field values are.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("hits")
    subAggregationsAdapter.toJson(writer, value_.subAggregations)
    writer.endObject()
  }
}
