/*
 * Maps AggregationsEntity to and from a JSON object with "producer" and "category" keys. One
 * shared AggregationEntity adapter from Moshi parses both keys. Missing keys leave nulls, unknown
 * keys are skipped, and reading raises no validation error of its own.
 */
package eu.welsalor.mobile.api.enp.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AggregationsEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AggregationsEntity>() {
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AggregationsEntity").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("producer", "category")

  /**
   * One adapter serves both fields because they have the same type. The "producer" argument is
   * only the field name passed to the lookup.
   */
  private val aggregationEntityAdapter: JsonAdapter<AggregationEntity> =
      moshi.adapter(AggregationEntity::class.java, emptySet(), "producer")

  public override fun fromJson(reader: JsonReader): AggregationsEntity {
    var producer: AggregationEntity? = null
    var category: AggregationEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> producer = aggregationEntityAdapter.fromJson(reader)
        // Example: {"category":{"name":"x"}} sets category and leaves producer null.
        1 -> category = aggregationEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AggregationsEntity(
        producer = producer,
        category = category,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AggregationsEntity?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("producer")
    aggregationEntityAdapter.toJson(writer, value_.producer)
    writer.name("category")
    aggregationEntityAdapter.toJson(writer, value_.category)
    writer.endObject()
  }
}
