/*
 * Converts PayUGooglePayResponse.GooglePayData.GooglePayDataStatus to and from a JSON object whose
 * only recognised key is statusCode. Reading fills statusCode through the String adapter and
 * leaves it null when the key is absent. Any other key is passed over together with its value, so
 * extra fields sent alongside statusCode are dropped. Writing names statusCode on each call, which
 * means a round trip keeps just that one field.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PayUGooglePayResponse_GooglePayData_GooglePayDataStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<PayUGooglePayResponse.GooglePayData.GooglePayDataStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "statusCode")

  override fun fromJson(reader: JsonReader): PayUGooglePayResponse.GooglePayData.GooglePayDataStatus
      {
    var errors: Set<String?> = emptySet()
    var statusCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If statusCode appears more than once, each read overwrites the last, so the final
        // occurrence wins.
        0 -> statusCode = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return PayUGooglePayResponse.GooglePayData.GooglePayDataStatus(
        statusCode = statusCode
    )
  }

  override fun toJson(writer: JsonWriter,
      value: PayUGooglePayResponse.GooglePayData.GooglePayDataStatus?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // With the writer's serializeNulls off, a null statusCode causes Moshi to drop the pending
    // name, so the output is an empty object.
    writer.beginObject()
    writer.name("statusCode")
    stringAdapter.toJson(writer, value.statusCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(87) {
      append("GeneratedJsonAdapter(").append("PayUGooglePayResponse.GooglePayData.GooglePayDataStatus").append(')')
    }
}
