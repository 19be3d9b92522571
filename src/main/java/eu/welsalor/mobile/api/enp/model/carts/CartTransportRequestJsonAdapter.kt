/*
 * Converts a cart transport request between JSON and its model, whose only property is the
 * required integer under transport_method. fromJson reads the object and records an error if the
 * value is null or absent, then throws all recorded messages at once. toJson writes the single key
 * back.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CartTransportRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartTransportRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transport_method")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "transportMethod")

  override fun fromJson(reader: JsonReader): CartTransportRequest {
    var transportMethod: Int? = null
    var _errorMessage_ = setOf<String?>()
    // Set when the key appears with a null value, so the check after the loop reports it as null
    // and not also as missing.
    var transportMethodMissing = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value_ = intAdapter.fromJson(reader)
          if (_value_ == null) {
            _errorMessage_ += Util.unexpectedNull("transportMethod", "transport_method", reader).message
            transportMethodMissing = true
          } else {
            transportMethod = _value_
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
    // For example, {} adds a missing-property message, while {"transport_method": null} adds only
    // the unexpected-null one. In either case the set is non-empty, and the method throws before
    // the assertion below.
    if (transportMethod == null && !transportMethodMissing) {
      _errorMessage_ += Util.missingProperty("transportMethod", "transport_method", reader).message
    }
    if (_errorMessage_.isNotEmpty()) {
      throw com.squareup.moshi.JsonDataException(_errorMessage_.joinToString("\n"))
    }
    return CartTransportRequest(
        transportMethod = transportMethod!!
    )
  }

  override fun toJson(writer: JsonWriter, value: CartTransportRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transport_method")
    intAdapter.toJson(writer, value.transportMethod)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"CartTransportRequest"})"
}
