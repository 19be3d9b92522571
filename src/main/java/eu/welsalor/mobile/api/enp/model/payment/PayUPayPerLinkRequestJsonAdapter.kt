/*
 * Converts PayUPayPerLinkRequest to and from JSON, where the single key payu_method holds the
 * nested Method object and is required. fromJson tells an explicit JSON null apart from an absent
 * key and records a different message for each. Only after the whole object is read does it throw
 * one JsonDataException joining all the messages. toJson writes payu_method through the Method
 * adapter Moshi supplies.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.welsalor.mobile.api.enp.model.payment.PayUPayPerLinkRequest.Method

public class PayUPayPerLinkRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PayUPayPerLinkRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payu_method")

  private val methodAdapter: JsonAdapter<Method> = moshi.adapter<Method>(Method::class.java,
      emptySet(), "method")

  override fun fromJson(reader: JsonReader): PayUPayPerLinkRequest {
    var errors: Set<String?> = emptySet()
    var method: Method? = null
    var methodMissing: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val methodValue = methodAdapter.fromJson(reader)
          // An explicit null fails the non-null method property; methodMissing stops the check
          // after endObject from adding a second, missing-property message for the same key.
          if (methodValue == null) {
            errors += Util.unexpectedNull("method", "payu_method", reader).message
            methodMissing = true
          }
          else {
            method = methodValue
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
    // Example: {} leaves method null with the flag false and yields only the missing-property
    // message, while {"payu_method":null} yields only the unexpected-null message.
    if (method == null && !methodMissing) {
      errors += Util.missingProperty("method", "payu_method", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // method!! cannot throw here, since every path that leaves method null has already added an
    // error and thrown above.
    return PayUPayPerLinkRequest(
        method = method!!
    )
  }

  override fun toJson(writer: JsonWriter, value: PayUPayPerLinkRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payu_method")
    methodAdapter.toJson(writer, value.method)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PayUPayPerLinkRequest").append(')')
    }
}
