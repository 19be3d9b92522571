/*
 * Reads and writes CartItemsResponse with Moshi, handing the items array to a List<ItemsEntity>
 * adapter that is built once from the given Moshi. fromJson collects problems in errors while it
 * scans. It checks for a missing items key only after the object ends, then throws every message
 * together as one JsonDataException.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartItemsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CartItemsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items")

  private val itemsAdapter: JsonAdapter<List<ItemsEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemsEntity::class.java),
      emptySet(), "items")

  public override fun fromJson(reader: JsonReader): CartItemsResponse {
    var errors: Set<String?> = emptySet()
    var items: List<ItemsEntity>? = null
    // set when "items" was present but null, so it is not also reported as missing
    var invalidItems = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If items appears twice and the second value is null, the first list is kept, but the
          // recorded error still makes the read fail.
          val result = itemsAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("items", "items", reader).message
            invalidItems = true
          } else {
            items = result
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} this adds the missing-property error; for {"items":null} it is skipped because the
    // null was already reported.
    if (items == null && !invalidItems) {
      errors = errors + Util.missingProperty("items", "items", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // items is non-null here, since each path that leaves it null has added an error and thrown
    // above.
    return CartItemsResponse(
        items = items!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: CartItemsResponse?) {
    // Null input throws; wrap the adapter with nullSafe() to allow writing null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(CartItemsResponse)"
}
