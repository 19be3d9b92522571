/*
 * Converts a Variant to and from a JSON object with the keys label and offers, both optional.
 * Parsing reads names in any order, skips keys it does not know and leaves an absent field null.
 * offers is decoded as a map of strings to ProductEntity through the adapter Moshi supplies for
 * that type.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class VariantJsonAdapter(moshi: Moshi) : JsonAdapter<Variant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "offers")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

  private val offersAdapter: JsonAdapter<Map<String, ProductEntity>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      ProductEntity::class.java), emptySet(), "offers")

  public override fun toString(): String = "GeneratedJsonAdapter(Variant)"

  public override fun fromJson(reader: JsonReader): Variant {
    val errors = mutableSetOf<String>()
    reader.beginObject()

    var label: String? = null
    var offers: Map<String, ProductEntity>? = null
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other name. A repeated key
      // overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // label
        0 -> {
          label = stringAdapter.fromJson(reader)
        }
        // offers
        1 -> {
          offers = offersAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    return Variant(
        label = label,
        offers = offers,
    )
  }

  public override fun toJson(writer: JsonWriter, value: Variant?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Both names are written even when their value is null, always in the order label then offers.
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value.label)

    writer.name("offers")
    offersAdapter.toJson(writer, value.offers)

    writer.endObject()
  }
}
