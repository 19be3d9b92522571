/*
 * Maps AvailableSizeEntity to and from a JSON object with keys "value" and "offers", renaming
 * "value" to the Kotlin property size in both directions. Offers are read and written as a whole
 * list by an adapter Moshi resolves for List of OfferEntity. fromJson collects both keys in any
 * order before building the entity.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import kotlin.KotlinNullPointerException

/**
 * A `JsonAdapter` for [AvailableSizeEntity] with the `@Json` annotations honored.
 */
internal class AvailableSizeEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailableSizeEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "offers")

  private val valueAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "size")

  private val offersAdapter: JsonAdapter<List<OfferEntity>?> =
      moshi.adapter<List<OfferEntity>?>(Types.newParameterizedType(List::class.java, OfferEntity::class.java),
      emptySet(), "offers")

  override fun toString(): String = "GeneratedJsonAdapter(${"AvailableSizeEntity"})"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): AvailableSizeEntity? {
    val errors = emptySet<String>()
    var value: String? = null
    var offers: List<OfferEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The local named value holds the JSON "value" key and is passed on as size below.
        0 -> value = valueAdapter.fromJson(reader)
        1 -> offers = offersAdapter.fromJson(reader)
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
    return AvailableSizeEntity(
        size = value,
        offers = offers
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: AvailableSizeEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Here value is the entity parameter, so value.size goes out under the "value" key. For size
    // "M" this writes "value":"M", then offersAdapter writes the offers.
    writer.name("value")
    valueAdapter.toJson(writer, value.size)
    writer.name("offers")
    offersAdapter.toJson(writer, value.offers)
    writer.endObject()
  }
}
