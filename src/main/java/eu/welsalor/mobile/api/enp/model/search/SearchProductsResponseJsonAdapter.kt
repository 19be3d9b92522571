/*
 * Reads and writes SearchProductsResponse with Moshi, giving each key to a delegate adapter for
 * the aggregations, the product list or the integer counts. No key is required: a missing or null
 * key leaves its property null, and nothing is checked beyond what each delegate parses.
 */
package eu.welsalor.mobile.api.enp.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.welsalor.mobile.api.enp.model.product.ProductEntity

class SearchProductsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchProductsResponse>() {
  /**
   * fromJson's branches use these positions; note that hits fills products and total fills
   * totalSize.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("aggregations", "hits", "total", "pages")

  private val aggregationsEntityAdapter: JsonAdapter<AggregationsEntity?> =
      moshi.adapter(AggregationsEntity::class.java, emptySet(), "aggregations")

  private val productsAdapter: JsonAdapter<List<ProductEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductEntity::class.java),
      emptySet(), "products")

  /**
   * Shared by total and pages, since the last argument only labels lookup failures. An integral
   * number such as 3.0 reads as 3, while 3.5 makes the read fail with JsonDataException.
   */
  private val intAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "totalSize")

  override fun fromJson(reader: JsonReader): SearchProductsResponse {
    var aggregations: AggregationsEntity? = null
    var products: List<ProductEntity>? = null
    var totalSize: Int? = null
    var pages: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, because each branch just reassigns its
        // variable.
        0 -> aggregations = aggregationsEntityAdapter.fromJson(reader)
        1 -> products = productsAdapter.fromJson(reader)
        2 -> totalSize = intAdapter.fromJson(reader)
        3 -> pages = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops keys this class does not model, together with their whole value, so extra fields
          // never fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchProductsResponse(
        aggregations = aggregations,
        products = products,
        totalSize = totalSize,
        pages = pages,
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchProductsResponse?) {
    if (value == null) {
      // A null response is not written as JSON null; use nullSafe() for that.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // With the default serializeNulls off, null properties are left out of the output along with
    // their names.
    writer.beginObject()
    writer.name("aggregations")
    aggregationsEntityAdapter.toJson(writer, value.aggregations)
    writer.name("hits")
    productsAdapter.toJson(writer, value.products)
    writer.name("total")
    intAdapter.toJson(writer, value.totalSize)
    writer.name("pages")
    intAdapter.toJson(writer, value.pages)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SearchProductsResponse)"
}
