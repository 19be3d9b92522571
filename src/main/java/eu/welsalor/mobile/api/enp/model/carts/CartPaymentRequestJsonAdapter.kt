/*
 * Reads and writes CartPaymentRequest as a one-key JSON object, mapping the paymentMethod property
 * to payment_group through Moshi's Int adapter. fromJson gathers errors during the scan and adds a
 * missing-key error after endObject. It then throws all errors joined by newlines, or else builds
 * the request.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartPaymentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartPaymentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment_group")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "paymentMethod")

  public override fun fromJson(reader: JsonReader): CartPaymentRequest {
    var errors: Set<String?> = emptySet()
    var paymentMethod: Int? = null
    // set when "payment_group" was present but null, so it is not also reported as missing
    var invalidPaymentMethod = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is payment_group and -1 covers any other key, which is skipped, so
      // {"payment_group":2,"note":"x"} reads as paymentMethod 2.
      when (reader.selectName(options)) {
        0 -> {
          val result = intAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("paymentMethod", "payment_group", reader).message
            invalidPaymentMethod = true
          } else {
            paymentMethod = result
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} the value is null and the flag is false, so the error reports payment_group as
    // missing.
    if (paymentMethod == null && !invalidPaymentMethod) {
      errors = errors + Util.missingProperty("paymentMethod", "payment_group", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! cannot fail, because a null paymentMethod always leads to the exception thrown above.
    return CartPaymentRequest(
        paymentMethod = paymentMethod!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: CartPaymentRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_group")
    // The stored integer is written unchanged, so paymentMethod 2 becomes {"payment_group":2}.
    intAdapter.toJson(writer, value.paymentMethod)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CartPaymentRequest)"
}
