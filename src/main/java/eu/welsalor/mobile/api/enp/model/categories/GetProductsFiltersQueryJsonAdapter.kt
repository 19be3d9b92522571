/*
 * Converts GetProductsFiltersQuery to and from JSON, delegating price, esizeme and parameters to
 * adapters from the given Moshi instance. Unlike the two optional fields, parameters must be
 * present and non-null: fromJson collects a message for each violation while reading and throws
 * them together in one JsonDataException once the object is closed.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class GetProductsFiltersQueryJsonAdapter(moshi: Moshi) : JsonAdapter<GetProductsFiltersQuery>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "esizeme", "parameters")

  private val priceRangeAdapter: JsonAdapter<GetProductsFiltersQuery.PriceRange?> =
      moshi.adapter(GetProductsFiltersQuery.PriceRange::class.java, emptySet(), "price")

  private val esizeMeScanAdapter: JsonAdapter<GetProductsFiltersQuery.EsizeMeScan?> =
      moshi.adapter(GetProductsFiltersQuery.EsizeMeScan::class.java, emptySet(), "esizeme")

  /**
   * JSON object names are strings, so the Map adapter reads each key through the Int adapter,
   * turning a key such as "12" into 12; each value is read as a set of strings.
   */
  private val parametersAdapter: JsonAdapter<Map<Int, Set<String>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType,
      Types.newParameterizedType(Set::class.java, String::class.java)), emptySet(), "parameters")

  override fun toString(): String = "GeneratedJsonAdapter(GetProductsFiltersQuery)"

  override fun fromJson(reader: JsonReader): GetProductsFiltersQuery {
    var set = emptySet<String?>()
    reader.beginObject()
    var price: GetProductsFiltersQuery.PriceRange? = null
    var esizeme: GetProductsFiltersQuery.EsizeMeScan? = null
    var parameters: Map<Int, Set<String>>? = null
    // Stays true only until a parameters key is seen, whether or not its value is usable.
    var missing_parameters = true
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> price = priceRangeAdapter.fromJson(reader)
        1 -> esizeme = esizeMeScanAdapter.fromJson(reader)
        2 -> {
          val parametersNonNull = parametersAdapter.fromJson(reader)
          if (parametersNonNull == null) {
            // An explicit null records its own message and clears the missing flag, so the key is
            // not reported twice.
            set = set + Util.unexpectedNull("parameters", "parameters", reader).message
            missing_parameters = false
          } else {
            parameters = parametersNonNull
            missing_parameters = false
          }
        }
      }
    }
    reader.endObject()
    // Checked after endObject so the whole object is consumed first; for example, {"price": null}
    // ends here with one missing-property message.
    if (missing_parameters) {
      set = set + Util.missingProperty("parameters", "parameters", reader).message
    }
    if (set.size > 0) {
      throw JsonDataException(set.joinToString("\n"))
    }
    return GetProductsFiltersQuery(
        price = price,
        esizeme = esizeme,
        parameters = parameters!!
    )
  }

  override fun toJson(writer: JsonWriter, value: GetProductsFiltersQuery?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    priceRangeAdapter.toJson(writer, value.price)
    writer.name("esizeme")
    esizeMeScanAdapter.toJson(writer, value.esizeme)
    writer.name("parameters")
    parametersAdapter.toJson(writer, value.parameters)
    writer.endObject()
  }
}
