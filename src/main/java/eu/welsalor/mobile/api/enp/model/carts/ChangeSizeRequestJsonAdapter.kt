/*
 * Maps ChangeSizeRequest to and from a JSON object with the required keys "new_offer_id" (an Int)
 * and "old_item_hash" (a String), each read through its own Moshi adapter. fromJson walks the keys
 * in whatever order they appear and tracks each field separately. Only after endObject does it
 * check which fields never arrived. All null and missing problems across both fields are reported
 * together in one JsonDataException, and toJson writes both keys, offer id first.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeSizeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangeSizeRequest>() {
  /**
   * selectName returns 0 for "new_offer_id", 1 for "old_item_hash" and -1 for anything else,
   * matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("new_offer_id", "old_item_hash")

  private val offerIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(),
      "offerId")

  private val productHashAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productHash")

  public override fun fromJson(reader: JsonReader): ChangeSizeRequest {
    var offerId: Int? = null
    // The *Set flags mark an explicit null, so no "missing" error is added on top
    var offerIdSet = false
    var productHash: String? = null
    var productHashSet = false
    // A set keeps each message once. With {"new_offer_id": null} it collects an unexpected-null
    // message for offerId and then a missing-property message for productHash, and both appear in
    // the exception, separated by a newline.
    var errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _result = offerIdAdapter.fromJson(reader)
          when {
            _result == null -> {
              errors = errors + Util.unexpectedNull("offerId", "new_offer_id",
                  reader).message!!
              offerIdSet = true
            }
            else -> {
              offerId = _result
            }
          }
        }
        1 -> {
          val _result = productHashAdapter.fromJson(reader)
          when {
            _result == null -> {
              errors = errors + Util.unexpectedNull("productHash", "old_item_hash",
                  reader).message!!
              productHashSet = true
            }
            else -> {
              productHash = _result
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
    if (!offerIdSet && offerId == null) {
      errors = errors + Util.missingProperty("offerId", "new_offer_id", reader).message!!
    }
    if (!productHashSet && productHash == null) {
      errors = errors + Util.missingProperty("productHash", "old_item_hash", reader).message!!
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both !! assertions hold because a null field would have left an error, and that error would
    // have been thrown above.
    return ChangeSizeRequest(
        offerId = offerId!!,
        productHash = productHash!!
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChangeSizeRequest?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("new_offer_id")
    offerIdAdapter.toJson(writer, value_.offerId)
    writer.name("old_item_hash")
    productHashAdapter.toJson(writer, value_.productHash)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ChangeSizeRequest").append(')') }
}
