/*
 * Converts a cart's transport promo info between JSON and its model, which holds two optional
 * integers read from missing_value and target_value. fromJson matches names against the option
 * table, reads each value through one nullable Int adapter and skips any other key. toJson writes
 * both keys back in the same order.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CartResponse_Embedded_TransportPromoInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartResponse.Embedded.TransportPromoInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("missing_value", "target_value")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "missingValue")

  override fun fromJson(reader: JsonReader): CartResponse.Embedded.TransportPromoInfo {
    val _errorMessage_ = setOf<String>()
    var missingValue: Int? = null
    var targetValue: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"missing_value": 50, "target_value": 200, "x": 1} gives missingValue 50 and
      // targetValue 200, while "x" hits the -1 branch and is skipped; an absent key leaves its
      // value null.
      when (reader.selectName(options)) {
        0 -> missingValue = nullableIntAdapter.fromJson(reader)
        1 -> targetValue = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (_errorMessage_.isNotEmpty()) {
      throw JsonDataException(_errorMessage_.joinToString("\n"))
    }
    return CartResponse.Embedded.TransportPromoInfo(
        missingValue = missingValue,
        targetValue = targetValue
    )
  }

  override fun toJson(writer: JsonWriter, value: CartResponse.Embedded.TransportPromoInfo?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("missing_value")
    nullableIntAdapter.toJson(writer, value.missingValue)
    writer.name("target_value")
    nullableIntAdapter.toJson(writer, value.targetValue)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"CartResponse.Embedded.TransportPromoInfo"})"
}
