/*
 * Reads and writes ChangeProductQuantityRequest as a JSON object with one required "quantity"
 * integer, which is parsed by a Moshi Int adapter. fromJson loops over the keys and stores the
 * quantity. Because keys may arrive in any order, it checks for absence only after the whole
 * object is consumed. Every error found is joined with newlines into one JsonDataException.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeProductQuantityRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangeProductQuantityRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quantity")

  private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "quantity")

  public override fun fromJson(reader: JsonReader): ChangeProductQuantityRequest {
    var quantity: Int? = null
    // Set when an explicit null was read, so no "missing" error is added on top
    var quantitySet = false
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated "quantity" key overwrites the earlier value. An error recorded for an
          // earlier null stays in the set, so {"quantity":null,"quantity":2} still fails.
          val _result = quantityAdapter.fromJson(reader)
          when {
            _result == null -> {
              errors = errors + Util.unexpectedNull("quantity", "quantity",
                  reader).message!!
              quantitySet = true
            }
            else -> {
              quantity = _result
            }
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!quantitySet && quantity == null) {
      errors = errors + Util.missingProperty("quantity", "quantity", reader).message!!
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // quantity!! cannot fail: reaching here means no error was recorded, so a value was read.
    return ChangeProductQuantityRequest(
        quantity = quantity!!
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChangeProductQuantityRequest?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    quantityAdapter.toJson(writer, value_.quantity)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ChangeProductQuantityRequest").append(
      ')') }
}
