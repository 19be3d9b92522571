/*
 * Reads and writes the cart infobox container, an object whose only recognised key is "infoboxes".
 * Its value is a JSON array that a Moshi list adapter turns into a List of CartInfobox. Each
 * element is decoded by whatever adapter Moshi resolves for CartInfobox, and keys other than
 * "infoboxes" are skipped.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.CartInfoboxList

internal class AppConfigurationResponse_AppConfigurationContent_CartInfoboxListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartInfoboxList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("infoboxes")

  /**
   * The parameterized List type keeps the element type at runtime, which Moshi needs to pick the
   * element adapter.
   */
  private val infoboxesAdapter: JsonAdapter<List<CartInfoboxList.CartInfobox>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CartInfoboxList.CartInfobox::class.java), emptySet(), "infoboxes")

  public override fun fromJson(reader: JsonReader): CartInfoboxList {
    var infoboxes: List<CartInfoboxList.CartInfobox>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> infoboxes = infoboxesAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "infoboxes" key gives a CartInfoboxList holding null, which differs from an empty
    // array, which gives an empty list.
    return CartInfoboxList(infoboxes)
  }

  public override fun toJson(writer: JsonWriter, value: CartInfoboxList?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("infoboxes")
    infoboxesAdapter.toJson(writer, value.infoboxes)
    writer.endObject()
  }

  /**
   * The 72 is only a starting capacity for the builder.
   */
  public override fun toString(): String = buildString(72) { append("GeneratedJsonAdapter(").append("AppConfigurationResponse.AppConfigurationContent.CartInfoboxList").append(')') }
}
