/*
 * Reads and writes PayUMethodsResponse, whose one JSON key pay_by_links holds an array of
 * PayByLink objects. The list adapter is requested from Moshi for the parameterized type
 * List<PayByLink>. Each array element is therefore decoded by whatever adapter Moshi holds for
 * PayByLink, and the resulting list is stored as it is. An absent key leaves payByLinks null, and
 * unrecognised keys are skipped together with their values.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.welsalor.mobile.api.enp.model.payment.PayUMethodsResponse.PayByLink

public class PayUMethodsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PayUMethodsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pay_by_links")

  /**
   * Types.newParameterizedType keeps the element type PayByLink, which a lookup by
   * List::class.java alone would lose to erasure.
   */
  private val payByLinksAdapter: JsonAdapter<List<PayUMethodsResponse.PayByLink>?> =
      moshi.adapter<List<PayUMethodsResponse.PayByLink>?>(Types.newParameterizedType(List::class.java,
      PayByLink::class.java), emptySet(), "payByLinks")

  override fun fromJson(reader: JsonReader): PayUMethodsResponse {
    var errors: Set<String?> = emptySet()
    var payByLinks: List<PayUMethodsResponse.PayByLink>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> payByLinks = payByLinksAdapter.fromJson(reader)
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
    return PayUMethodsResponse(
        payByLinks = payByLinks
    )
  }

  override fun toJson(writer: JsonWriter, value: PayUMethodsResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pay_by_links")
    // The list adapter writes the array and delegates each element back to the PayByLink adapter,
    // mirroring the read path.
    payByLinksAdapter.toJson(writer, value.payByLinks)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PayUMethodsResponse").append(')')
    }
}
