/*
 * Converts a CccExpressAvailabilityRequest to and from a JSON object whose only key is "postcode",
 * and hands the string value to an adapter obtained from Moshi. fromJson reads every key, keeps
 * the postcode and skips unknown keys. It gathers every problem into one set, so a single
 * JsonDataException reports them all. toJson writes the same key back.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CccExpressAvailabilityRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CccExpressAvailabilityRequest>() {
  /**
   * selectName returns index 0 of these options for "postcode" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("postcode")

  private val postCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "postCode")

  public override fun fromJson(reader: JsonReader): CccExpressAvailabilityRequest {
    var postCode: String? = null
    // Set when an explicit null was read, so no "missing" error is added on top
    var postCodeSet = false
    // Messages are collected rather than thrown at once. With {"postcode": null} the set ends with
    // one unexpected-null message and no missing-property message, because the flag is set.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _result = postCodeAdapter.fromJson(reader)
          when {
            _result == null -> {
              errors = errors + Util.unexpectedNull("postCode", "postcode",
                  reader).message!!
              postCodeSet = true
            }
            else -> {
              postCode = _result
            }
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
    if (!postCodeSet && postCode == null) {
      errors = errors + Util.missingProperty("postCode", "postcode", reader).message!!
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // postCode cannot be null here: a value that was never read would have added a
    // missing-property error, and that error would have been thrown above.
    return CccExpressAvailabilityRequest(
        postCode = postCode!!
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CccExpressAvailabilityRequest?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("postcode")
    postCodeAdapter.toJson(writer, value_.postCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CccExpressAvailabilityRequest").append(')') }
}
