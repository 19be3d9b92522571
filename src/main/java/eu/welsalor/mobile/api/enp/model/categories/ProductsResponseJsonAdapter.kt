/*
 * Reads and writes ProductsResponse as a JSON object, passing each field to a child adapter that
 * is built once in the constructor. fromJson matches each key through the options table, skips
 * unknown keys, and then checks that pages arrived non-null before it builds the result. toJson
 * writes all four keys in a fixed order.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dev.zacsweers.moshix.adapters.AdaptedBy
import eu.welsalor.mobile.api.enp.model.product.ProductEntity

internal class ProductsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductsResponse>() {
  /**
   * The positions in this list are the indices in fromJson's when, so reordering the list changes
   * which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pages", "offers", "offers_count", "redirect")

  /**
   * pages is read through the adapter named in AdaptedBy, ProductPagesDeserializer, not through a
   * plain adapter for the class.
   */
  private val pagesAdapter: JsonAdapter<ProductPagesEntity> =
      moshi.adapter<ProductPagesEntity>(ProductPagesEntity::class.java,
          setOf(AdaptedBy(ProductPagesDeserializer::class, true)), "pages")

  private val productsAdapter: JsonAdapter<List<ProductEntity>?> =
      moshi.adapter<List<ProductEntity>?>(Types.newParameterizedType(List::class.java,
          ProductEntity::class.java), emptySet(), "products")

  private val offersCountAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "offersCount")

  private val redirectAdapter: JsonAdapter<ProductsResponse.Redirect?> =
      moshi.adapter<ProductsResponse.Redirect?>(ProductsResponse.Redirect::class.java, emptySet(),
          "redirect")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ProductsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): ProductsResponse = reader.run {
    // Problems are collected and reported together after the whole object is read.
    var errors: Set<String?> = emptySet()
    var pages: ProductPagesEntity? = null
    var products: List<ProductEntity>? = null
    var offersCount: Int? = null
    var redirect: ProductsResponse.Redirect? = null
    // Records that a null pages value was already reported, so the missing-property check below
    // does not add a second error for it.
    var seenPages: Boolean = false

    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          val _fromJsonValue = pagesAdapter.fromJson(this)

          if (_fromJsonValue == null) {
            errors = errors + Util.unexpectedNull("pages", "pages", this).message
            seenPages = true
          } else {
            pages = _fromJsonValue
          }
        }
        // A repeated key overwrites the value read before it, and a null offers or offers_count is
        // kept as null.
        1 -> products = productsAdapter.fromJson(this)
        2 -> offersCount = offersCountAdapter.fromJson(this)
        3 -> redirect = redirectAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Example: {"offers": []} leaves pages null and seenPages false, so this adds a
    // missing-property error and the throw below fires.
    if (pages == null && !seenPages) {
      errors = errors + Util.missingProperty("pages", "pages", this).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // pages!! cannot fail here, because every path that leaves pages null has already added an
    // error and thrown.
    return@run ProductsResponse(
      pages = pages!!,
      products = products,
      offersCount = offersCount,
      redirect = redirect,
    ).let { it }
  }

  /**
   * A null response throws instead of writing JSON null, so callers that need null output must
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ProductsResponse?): Unit = writer.run {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("pages")
    pagesAdapter.toJson(this, value_.pages)
    name("offers")
    productsAdapter.toJson(this, value_.products)
    name("offers_count")
    offersCountAdapter.toJson(this, value_.offersCount)
    name("redirect")
    redirectAdapter.toJson(this, value_.redirect)
    endObject()
  }
}
