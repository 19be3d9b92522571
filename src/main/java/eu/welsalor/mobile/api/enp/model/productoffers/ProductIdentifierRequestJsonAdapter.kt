/*
 * Converts ProductIdentifierRequest to and from JSON with Moshi, and hands the list itself to a
 * String-list adapter that is looked up once at construction. Reading collects each problem into a
 * set and then throws one JsonDataException that joins them with newlines. The constructor
 * therefore runs only when "identifiers" was present and non-null. Writing always emits a single
 * "identifiers" entry.
 */
package eu.welsalor.mobile.api.enp.model.productoffers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductIdentifierRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductIdentifierRequest>() {
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ProductIdentifierRequest").append(')')
    }

  /**
   * selectName returns 0 for "identifiers" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifiers")

  private val identifiersAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "identifiers")

  public override fun fromJson(reader: JsonReader): ProductIdentifierRequest {
    var identifiers: List<String>? = null
    var errors: Set<String?> = emptySet()
    // Set when an explicit null was read, so no "missing" error is added on top of it.
    var identifiersSetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = identifiersAdapter.fromJson(reader)
          if (result != null) {
            identifiers = result
          } else {
            errors = errors + Util.unexpectedNull("identifiers", "identifiers", reader).message
            identifiersSetToNull = true
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} adds a missing-property message. {"identifiers":null} adds only the
    // unexpected-null message, because the flag suppresses the second error.
    if (identifiers == null && !identifiersSetToNull) {
      errors = errors + Util.missingProperty("identifiers", "identifiers", reader).message
    }
    if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
    // identifiers cannot be null here, because every null path added an error and threw above.
    return ProductIdentifierRequest(
        identifiers = identifiers!!,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProductIdentifierRequest?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifiers")
    identifiersAdapter.toJson(writer, value_.identifiers)
    writer.endObject()
  }
}
