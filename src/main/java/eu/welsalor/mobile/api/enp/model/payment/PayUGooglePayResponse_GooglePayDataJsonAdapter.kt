/*
 * Reads and writes the JSON object for PayUGooglePayResponse.GooglePayData, mapping the keys
 * status, redirectUri and orderId onto its three nullable properties. fromJson walks the object
 * once and matches each key against the options table. It hands status to the adapter Moshi
 * supplies for GooglePayDataStatus, and both string keys share one String adapter. An absent key
 * leaves its property null, and unknown keys are skipped. toJson writes the three keys in a fixed
 * order through the same nested adapters.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.api.enp.model.payment.PayUGooglePayResponse.GooglePayData.GooglePayDataStatus

public class PayUGooglePayResponse_GooglePayDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<PayUGooglePayResponse.GooglePayData>() {
  /**
   * The position of each name here is the index selectName returns, so this list must stay in step
   * with the numbered branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "redirectUri", "orderId")

  private val statusAdapter: JsonAdapter<GooglePayDataStatus> = moshi.adapter<GooglePayDataStatus>(GooglePayDataStatus::class.java,
      emptySet(), "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "redirectUri")

  override fun fromJson(reader: JsonReader): PayUGooglePayResponse.GooglePayData {
    var errors: Set<String?> = emptySet()
    var status: GooglePayDataStatus? = null
    var redirectUri: String? = null
    var orderId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = statusAdapter.fromJson(reader)
        1 -> redirectUri = stringAdapter.fromJson(reader)
        2 -> orderId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects or arrays included, so the reader
          // stops at the next name or the closing brace.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return PayUGooglePayResponse.GooglePayData(
        status = status,
        redirectUri = redirectUri,
        orderId = orderId
    )
  }

  override fun toJson(writer: JsonWriter, value: PayUGooglePayResponse.GooglePayData?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("redirectUri")
    stringAdapter.toJson(writer, value.redirectUri)
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("PayUGooglePayResponse.GooglePayData").append(')')
    }
}
