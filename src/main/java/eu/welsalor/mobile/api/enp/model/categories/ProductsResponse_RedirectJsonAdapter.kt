/*
 * Reads and writes the redirect object, whose only known key is destination_id, and skips any
 * other key. No key is required, so a missing or null destination_id gives a Redirect with a null
 * destinationId and no error.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProductsResponse_RedirectJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductsResponse.Redirect>() {
  private val options: JsonReader.Options = JsonReader.Options.of("destination_id")

  private val destinationIdAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "destinationId")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ProductsResponse.Redirect").append(')')
    }

  public override fun fromJson(reader: JsonReader): ProductsResponse.Redirect = reader.run {
    var destinationId: Long? = null

    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        // Index 0 is destination_id, the only entry in options, and a repeated key keeps the last
        // value read.
        0 -> destinationId = destinationIdAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    return@run ProductsResponse.Redirect(
      destinationId = destinationId,
    ).let { it }
  }

  public override fun toJson(writer: JsonWriter, value_: ProductsResponse.Redirect?): Unit =
      writer.run {
    // A null Redirect throws here, unlike a missing field on read, so nullSafe() is needed to
    // write null.
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("destination_id")
    destinationIdAdapter.toJson(this, value_.destinationId)
    endObject()
  }
}
