/*
 * Converts ProductAvailabilityError to and from a JSON object with a single optional message key.
 * Any other key is skipped, and a missing or null message gives a null field rather than an error.
 */
package eu.welsalor.mobile.api.enp.model.productavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProductAvailabilityErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductAvailabilityError>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  public override fun toString(): String = "GeneratedJsonAdapter(ProductAvailabilityError)"

  public override fun fromJson(reader: JsonReader): ProductAvailabilityError {
    val errors = mutableSetOf<String>()
    // beginObject fails on anything but an object, so a JSON null here throws rather than
    // returning null.
    reader.beginObject()

    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // message
        0 -> {
          message = stringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    return ProductAvailabilityError(
        message = message,
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProductAvailabilityError?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // The message name is written even when its value is null.
    writer.name("message")
    stringAdapter.toJson(writer, value.message)

    writer.endObject()
  }
}
