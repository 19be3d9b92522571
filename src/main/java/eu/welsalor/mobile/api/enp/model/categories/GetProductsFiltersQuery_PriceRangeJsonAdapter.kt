/*
 * Converts GetProductsFiltersQuery.PriceRange to and from a JSON object in which min and max are
 * both required integers. fromJson tracks each key with its own flag and gathers every problem as
 * a message, so an object lacking both keys reports both in one JsonDataException.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class GetProductsFiltersQuery_PriceRangeJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetProductsFiltersQuery.PriceRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  /**
   * Built for primitive Int, so a successful read gives a plain number; min and max share this
   * adapter.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "min")

  override fun toString(): String = "GeneratedJsonAdapter(GetProductsFiltersQuery.PriceRange)"

  override fun fromJson(reader: JsonReader): GetProductsFiltersQuery.PriceRange {
    var set = emptySet<String?>()
    reader.beginObject()
    var min: Int? = null
    var max: Int? = null
    // Separate flags let the checks after endObject name each absent key on its own.
    var missing_min = true
    var missing_max = true
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val minNonNull = integerAdapter.fromJson(reader)
          if (minNonNull == null) {
            // A null value adds its message but reading continues, so later keys are still checked
            // before anything is thrown.
            set = set + Util.unexpectedNull("min", "min", reader).message
            missing_min = false
          } else {
            min = minNonNull
            missing_min = false
          }
        }
        1 -> {
          val maxNonNull = integerAdapter.fromJson(reader)
          if (maxNonNull == null) {
            set = set + Util.unexpectedNull("max", "max", reader).message
            missing_max = false
          } else {
            max = maxNonNull
            missing_max = false
          }
        }
      }
    }
    reader.endObject()
    // For example, {"min": 5} leaves missing_max true and adds one message, while {} adds two
    // messages, joined by a newline in the thrown exception.
    if (missing_min) {
      set = set + Util.missingProperty("min", "min", reader).message
    }
    if (missing_max) {
      set = set + Util.missingProperty("max", "max", reader).message
    }
    if (set.size > 0) {
      throw JsonDataException(set.joinToString("\n"))
    }
    return GetProductsFiltersQuery.PriceRange(
        min = min!!,
        max = max!!
    )
  }

  override fun toJson(writer: JsonWriter, value: GetProductsFiltersQuery.PriceRange?): Unit {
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
