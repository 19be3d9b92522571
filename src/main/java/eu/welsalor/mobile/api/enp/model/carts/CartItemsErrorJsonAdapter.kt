/*
 * Converts CartItemsError to and from a JSON object with Moshi, using one string adapter for both
 * fields. Reading walks the object once and matches each key against the options table. Writing
 * emits message and then error_code.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartItemsErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartItemsError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "error_code")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  public override fun fromJson(reader: JsonReader): CartItemsError {
    val errors: Set<String?> = emptySet()
    var message: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 for message, 1 for error_code) or -1 for
      // any other key; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          message = stringAdapter.fromJson(reader)
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys are skipped along with their values, so {"message":"x","extra":1} reads
          // as message x and a null code.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Absent keys leave both fields null, so {} yields CartItemsError(null, null) rather than an
    // error.
    return CartItemsError(
        message = message,
        code = code
    )
  }

  public override fun toJson(writer: JsonWriter, value: CartItemsError?) {
    // Null input is rejected here; wrap the adapter with nullSafe() to write nulls.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("error_code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CartItemsError)"
}
