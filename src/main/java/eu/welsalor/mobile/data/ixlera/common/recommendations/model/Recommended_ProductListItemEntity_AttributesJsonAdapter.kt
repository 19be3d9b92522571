/*
 * Converts the attributes object nested in a recommended product to and from
 * Recommended.ProductListItemEntity.Attributes, whose nine properties are all optional strings.
 * fromJson reads snake_case keys through a single string adapter into camelCase properties. It
 * skips keys it does not recognise and leaves absent keys null. toJson writes all nine names in
 * the order they are listed in options.
 */
package eu.welsalor.mobile.data.ixlera.common.recommendations.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Recommended_ProductListItemEntity_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Recommended.ProductListItemEntity.Attributes>() {
  /**
   * A name's index in this list is its branch number in fromJson: for example, omnibus_price is 7
   * and fills omnibusPrice, and podszewka is 8. Keep the list and the branches in step when adding
   * a key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data_offer_id_enp", "data_parent_id_enp", "data_product_id_enp", "etykieta_text_0",
      "etykieta_text_1", "sizes", "title_new_listing", "omnibus_price", "podszewka")

  /**
   * All nine fields share this one adapter for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "dataOfferIdEnp")

  override fun fromJson(reader: JsonReader): Recommended.ProductListItemEntity.Attributes {
    var hasError: kotlin.Boolean = false
    var errorMessage: kotlin.String = ""
    reader.beginObject()
    var dataOfferIdEnp: kotlin.String? = null
    var dataParentIdEnp: kotlin.String? = null
    var dataProductIdEnp: kotlin.String? = null
    var etykietaText0: kotlin.String? = null
    var etykietaText1: kotlin.String? = null
    var sizes: kotlin.String? = null
    var titleNewListing: kotlin.String? = null
    var omnibusPrice: kotlin.String? = null
    var podszewka: kotlin.String? = null
    // Keys may arrive in any order, and the loop runs until the object closes; a repeated key
    // keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          dataOfferIdEnp = stringAdapter.fromJson(reader)
        }
        1 -> {
          dataParentIdEnp = stringAdapter.fromJson(reader)
        }
        2 -> {
          dataProductIdEnp = stringAdapter.fromJson(reader)
        }
        3 -> {
          etykietaText0 = stringAdapter.fromJson(reader)
        }
        4 -> {
          etykietaText1 = stringAdapter.fromJson(reader)
        }
        5 -> {
          sizes = stringAdapter.fromJson(reader)
        }
        6 -> {
          titleNewListing = stringAdapter.fromJson(reader)
        }
        7 -> {
          omnibusPrice = stringAdapter.fromJson(reader)
        }
        8 -> {
          podszewka = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Because selectName leaves an unmatched name unread, the name is skipped first and then
          // its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (hasError) {
      throw JsonDataException(errorMessage.dropLast(1))
    }
    // Example: {"sizes":"S,M","omnibus_price":"19.99"} yields an Attributes with sizes and
    // omnibusPrice set and the other seven properties null.
    return Recommended.ProductListItemEntity.Attributes(
      dataOfferIdEnp = dataOfferIdEnp,
      dataParentIdEnp = dataParentIdEnp,
      dataProductIdEnp = dataProductIdEnp,
      etykietaText0 = etykietaText0,
      etykietaText1 = etykietaText1,
      sizes = sizes,
      titleNewListing = titleNewListing,
      omnibusPrice = omnibusPrice,
      podszewka = podszewka
    )
  }

  override fun toJson(writer: JsonWriter, value: Recommended.ProductListItemEntity.Attributes?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The names are written in the same order and spelling as options, so the output read back by
    // fromJson lands in the same properties.
    writer.beginObject()
    writer.name("data_offer_id_enp")
    stringAdapter.toJson(writer, value.dataOfferIdEnp)
    writer.name("data_parent_id_enp")
    stringAdapter.toJson(writer, value.dataParentIdEnp)
    writer.name("data_product_id_enp")
    stringAdapter.toJson(writer, value.dataProductIdEnp)
    writer.name("etykieta_text_0")
    stringAdapter.toJson(writer, value.etykietaText0)
    writer.name("etykieta_text_1")
    stringAdapter.toJson(writer, value.etykietaText1)
    writer.name("sizes")
    stringAdapter.toJson(writer, value.sizes)
    writer.name("title_new_listing")
    stringAdapter.toJson(writer, value.titleNewListing)
    writer.name("omnibus_price")
    stringAdapter.toJson(writer, value.omnibusPrice)
    writer.name("podszewka")
    stringAdapter.toJson(writer, value.podszewka)
    writer.endObject()
  }

  override fun toString(): kotlin.String = buildString(68) {
    append("GeneratedJsonAdapter(").append("Recommended.ProductListItemEntity.Attributes").append(')')
  }
}
