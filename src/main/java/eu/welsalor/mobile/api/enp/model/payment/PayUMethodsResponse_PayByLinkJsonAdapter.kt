/*
 * Converts one PayUMethodsResponse.PayByLink to and from a JSON object with keys value, name and
 * brand_image_url. A single String adapter serves all three fields, reading each into its own
 * local. The object is built only after the closing brace is consumed. Every field is optional: a
 * missing key or JSON null gives null, and a repeated key keeps its last value. toJson writes the
 * keys in the same order as the options table.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PayUMethodsResponse_PayByLinkJsonAdapter(moshi: Moshi) :
    JsonAdapter<PayUMethodsResponse.PayByLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "name",
      "brand_image_url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): PayUMethodsResponse.PayByLink {
    var errors: Set<String?> = emptySet()
    var value: String? = null
    var name: String? = null
    var brandImageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> brandImageUrl = stringAdapter.fromJson(reader)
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
    return PayUMethodsResponse.PayByLink(
        value = value,
        name = name,
        brandImageUrl = brandImageUrl
    )
  }

  /**
   * With the writer's serializeNulls off, Moshi drops a name whose value is written as null, so a
   * PayByLink with a null name produces no name key at all.
   */
  override fun toJson(writer: JsonWriter, value: PayUMethodsResponse.PayByLink?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("brand_image_url")
    stringAdapter.toJson(writer, value.brandImageUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("PayUMethodsResponse.PayByLink").append(')')
    }
}
