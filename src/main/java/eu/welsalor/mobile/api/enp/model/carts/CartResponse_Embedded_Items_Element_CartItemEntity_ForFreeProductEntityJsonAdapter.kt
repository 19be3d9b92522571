/*
 * Converts the free-product entry of a cart item between JSON and its Kotlin model, reading and
 * writing six snake_case keys. fromJson walks the object key by key and matches each name against
 * a fixed option table. Each match goes to a shared String adapter or a shared nullable Int
 * adapter, and toJson writes the same keys back in the same order. Every field is optional: an
 * absent key leaves that property null in the result.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CartResponse_Embedded_Items_Element_CartItemEntity_ForFreeProductEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<CartResponse.Embedded.Items.Element.CartItemEntity.ForFreeProductEntity>() {
  /**
   * The order of keys here sets the indices that selectName returns, so positions 0 to 5 must stay
   * in line with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("benefit_id", "offer_id",
      "product_id", "product_parent_id", "offer_name", "image_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "benefitId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "offerId")

  override fun fromJson(reader: JsonReader): CartResponse.Embedded.Items.Element.CartItemEntity.ForFreeProductEntity {
    val _errorMessage_ = setOf<String>()
    var benefitId: String? = null
    var offerId: Int? = null
    var productId: Int? = null
    var productParentId: Int? = null
    var offerName: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    // If a key appears twice in the input, it is read again and the later value overwrites the
    // earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> benefitId = stringAdapter.fromJson(reader)
        1 -> offerId = nullableIntAdapter.fromJson(reader)
        2 -> productId = nullableIntAdapter.fromJson(reader)
        3 -> productParentId = nullableIntAdapter.fromJson(reader)
        4 -> offerName = stringAdapter.fromJson(reader)
        5 -> imageUrl = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (_errorMessage_.isNotEmpty()) {
      throw JsonDataException(_errorMessage_.joinToString("\n"))
    }
    return CartResponse.Embedded.Items.Element.CartItemEntity.ForFreeProductEntity(
        benefitId = benefitId, offerId = offerId, productId = productId,
        productParentId = productParentId, offerName = offerName, imageUrl = imageUrl)
  }

  override fun toJson(writer: JsonWriter,
      value: CartResponse.Embedded.Items.Element.CartItemEntity.ForFreeProductEntity?) {
    if (value == null) {
      // A null entity is rejected here rather than written out as JSON null.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written on every call, in option order, and a null field is passed to its
    // adapter as null.
    writer.beginObject()
    writer.name("benefit_id")
    stringAdapter.toJson(writer, value.benefitId)
    writer.name("offer_id")
    nullableIntAdapter.toJson(writer, value.offerId)
    writer.name("product_id")
    nullableIntAdapter.toJson(writer, value.productId)
    writer.name("product_parent_id")
    nullableIntAdapter.toJson(writer, value.productParentId)
    writer.name("offer_name")
    stringAdapter.toJson(writer, value.offerName)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(${"CartResponse.Embedded.Items.Element.CartItemEntity.ForFreeProductEntity"})"
}
