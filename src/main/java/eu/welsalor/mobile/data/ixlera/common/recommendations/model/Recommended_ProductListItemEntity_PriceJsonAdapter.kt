/*
 * Converts a price object whose single key is value to and from
 * Recommended.ProductListItemEntity.Price, decoding the number with a Double adapter. Any other
 * key is skipped, and a missing value key leaves the property null.
 */
package eu.welsalor.mobile.data.ixlera.common.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Recommended_ProductListItemEntity_PriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Recommended.ProductListItemEntity.Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * The adapter is requested for the boxed Double class rather than the primitive type.
   */
  private val doubleAdapter: JsonAdapter<kotlin.Double> = moshi.adapter<kotlin.Double>(kotlin.Double::class.javaObjectType, emptySet(), "value")

  override fun fromJson(reader: JsonReader): Recommended.ProductListItemEntity.Price {
    var hasError: kotlin.Boolean = false
    var errorMessage: kotlin.String = ""
    reader.beginObject()
    // This stays null unless a value key is read, so an empty object {} yields Price(value =
    // null).
    var value: kotlin.Double? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Example: {"value":12.5,"currency":"EUR"} yields Price(value = 12.5), and currency is
          // skipped in the -1 branch.
          value = doubleAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (hasError) {
      throw JsonDataException(errorMessage.dropLast(1))
    }
    return Recommended.ProductListItemEntity.Price(
      value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: Recommended.ProductListItemEntity.Price?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key written here is the single entry in options, so a written price reads back into
    // value.
    writer.name("value")
    doubleAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(57) {
    append("GeneratedJsonAdapter(").append("Recommended.ProductListItemEntity.Price").append(')')
  }
}
