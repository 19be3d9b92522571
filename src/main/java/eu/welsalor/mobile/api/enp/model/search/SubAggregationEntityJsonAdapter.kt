/*
 * Converts SubAggregationEntity to and from a JSON object with four optional keys, reusing one Int
 * adapter for id and count and one String adapter for name and link. Unknown keys are skipped and
 * missing keys leave null, so fromJson fails only when the JSON is malformed or a value does not
 * fit its delegate's type.
 */
package eu.welsalor.mobile.api.enp.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubAggregationEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubAggregationEntity>() {
  /**
   * selectName returns positions in this list, which the when branches use: 0 id, 1 name, 2 link,
   * 3 count.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "link", "count")

  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): SubAggregationEntity {
    var id: Int? = null
    var name: String? = null
    var link: String? = null
    var count: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A count of 5.0 reads as 5, but 5.5 or a non-numeric value makes the Int adapter throw
        // JsonDataException.
        0 -> id = integerAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> link = stringAdapter.fromJson(reader)
        3 -> count = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubAggregationEntity(
        id = id,
        name = name,
        link = link,
        count = count,
    )
  }

  /**
   * Throws on a null entity; wrap the adapter with nullSafe() to write a JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: SubAggregationEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // With the writer's default serializeNulls off, a null field is omitted together with its
    // name.
    writer.beginObject()
    writer.name("id")
    integerAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("count")
    integerAdapter.toJson(writer, value.count)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SubAggregationEntity)"
}
