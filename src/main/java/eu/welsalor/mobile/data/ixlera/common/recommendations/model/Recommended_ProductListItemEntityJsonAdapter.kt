/*
 * Converts a recommended product object to and from Recommended.ProductListItemEntity, and all
 * thirteen keys are optional. fromJson maps each key to an index through options and stores the
 * value decoded by the adapter for that key's type. That is a list of strings, a nested attributes
 * object, a price object (for both price and salePrice), a boxed Boolean, or a string. Unknown
 * keys are skipped, and absent keys leave their property null. toJson writes every property back
 * under the same keys in the same order, using the same adapters for the nested values.
 */
package eu.welsalor.mobile.data.ixlera.common.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Recommended_ProductListItemEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Recommended.ProductListItemEntity>() {
  /**
   * Each name's position is the index matched in fromJson, from 0 for additionalImageLinks to 12
   * for category, so inserting or reordering a name requires renumbering the branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("additionalImageLinks", "attributes", "brand", "color", "imageLink", "itemId", "link", "price", "salePrice", "availability", "material", "color_enp", "category")

  private val listOfStringAdapter: JsonAdapter<List<kotlin.String>> =
      moshi.adapter<List<kotlin.String>>(Types.newParameterizedType(List::class.java, kotlin.String::class.java), emptySet(),
      "additionalImageLinks")

  /**
   * Nested attributes and prices are decoded by the adapters the Moshi instance supplies for those
   * types, so those adapters' rules on missing or null keys apply inside the nested objects.
   */
  private val attributesAdapter: JsonAdapter<Recommended.ProductListItemEntity.Attributes> =
      moshi.adapter<Recommended.ProductListItemEntity.Attributes>(Recommended.ProductListItemEntity.Attributes::class.java, emptySet(), "attributes")

  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "brand")

  /**
   * One adapter serves both price and salePrice, so both keys expect objects of the same shape.
   */
  private val priceAdapter: JsonAdapter<Recommended.ProductListItemEntity.Price> = moshi.adapter<Recommended.ProductListItemEntity.Price>(Recommended.ProductListItemEntity.Price::class.java,
      emptySet(), "price")

  /**
   * Requesting the boxed Boolean type lets isAvailable hold null as well as true or false.
   */
  private val booleanAdapter: JsonAdapter<kotlin.Boolean?> = moshi.adapter<kotlin.Boolean?>(kotlin.Boolean::class.javaObjectType, emptySet(),
      "isAvailable")

  override fun fromJson(reader: JsonReader): Recommended.ProductListItemEntity {
    var hasError: kotlin.Boolean = false
    var errorMessage: kotlin.String = ""
    reader.beginObject()
    var additionalImageLinks: List<kotlin.String>? = null
    var attributes: Recommended.ProductListItemEntity.Attributes? = null
    var brand: kotlin.String? = null
    var color: kotlin.String? = null
    var imageLink: kotlin.String? = null
    var itemId: kotlin.String? = null
    var link: kotlin.String? = null
    var price: Recommended.ProductListItemEntity.Price? = null
    var salePrice: Recommended.ProductListItemEntity.Price? = null
    var isAvailable: kotlin.Boolean? = null
    var material: kotlin.String? = null
    var colorEnp: kotlin.String? = null
    var category: kotlin.String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Example: {"itemId":"a1","price":{"value":9.5},"x":1} fills itemId and price, skips x,
          // and leaves the other eleven properties null.
          additionalImageLinks = listOfStringAdapter.fromJson(reader)
        }
        1 -> {
          attributes = attributesAdapter.fromJson(reader)
        }
        2 -> {
          brand = stringAdapter.fromJson(reader)
        }
        3 -> {
          color = stringAdapter.fromJson(reader)
        }
        4 -> {
          imageLink = stringAdapter.fromJson(reader)
        }
        5 -> {
          itemId = stringAdapter.fromJson(reader)
        }
        6 -> {
          link = stringAdapter.fromJson(reader)
        }
        7 -> {
          price = priceAdapter.fromJson(reader)
        }
        8 -> {
          salePrice = priceAdapter.fromJson(reader)
        }
        9 -> {
          // The JSON key availability, index 9, is stored in the isAvailable property.
          isAvailable = booleanAdapter.fromJson(reader)
        }
        10 -> {
          material = stringAdapter.fromJson(reader)
        }
        11 -> {
          // The key color_enp, index 11, is stored in colorEnp.
          colorEnp = stringAdapter.fromJson(reader)
        }
        12 -> {
          category = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its value are
          // skipped to reach the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (hasError) {
      throw JsonDataException(errorMessage.dropLast(1))
    }
    // Each property is passed exactly as read, so a key repeated in the input keeps only its last
    // value.
    return Recommended.ProductListItemEntity(
      additionalImageLinks = additionalImageLinks,
      attributes = attributes,
      brand = brand,
      color = color,
      imageLink = imageLink,
      itemId = itemId,
      link = link,
      price = price,
      salePrice = salePrice,
      isAvailable = isAvailable,
      material = material,
      colorEnp = colorEnp,
      category = category
    )
  }

  override fun toJson(writer: JsonWriter, value: Recommended.ProductListItemEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("additionalImageLinks")
    listOfStringAdapter.toJson(writer, value.additionalImageLinks)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.name("brand")
    stringAdapter.toJson(writer, value.brand)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.name("imageLink")
    stringAdapter.toJson(writer, value.imageLink)
    writer.name("itemId")
    stringAdapter.toJson(writer, value.itemId)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.name("salePrice")
    priceAdapter.toJson(writer, value.salePrice)
    // isAvailable is written back under availability, the key fromJson expects, so the output
    // reads back into the same property.
    writer.name("availability")
    booleanAdapter.toJson(writer, value.isAvailable)
    writer.name("material")
    stringAdapter.toJson(writer, value.material)
    writer.name("color_enp")
    stringAdapter.toJson(writer, value.colorEnp)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(59) {
    append("GeneratedJsonAdapter(").append("Recommended.ProductListItemEntity").append(')')
  }
}
