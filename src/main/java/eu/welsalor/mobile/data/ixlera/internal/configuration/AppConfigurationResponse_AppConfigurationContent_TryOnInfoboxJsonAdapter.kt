/*
 * Converts the try-on infobox JSON object: "sku" maps to a list of strings, while
 * "background_color" and "text_color" map to plain strings. The list adapter is built from a
 * parameterized type, so Moshi resolves List<String> even though generics are erased at runtime.
 * Reading collects the three fields in a single pass and skips unknown keys, and any key left
 * absent becomes null. Writing emits the three keys in a fixed order.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.TryOnInfobox

internal class
AppConfigurationResponse_AppConfigurationContent_TryOnInfoboxJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TryOnInfobox>() {
  // The order of names fixes the indexes the when branches use: 0 is sku, 1 is background_color
  // and 2 is text_color.
  private val options: JsonReader.Options = JsonReader.Options.of("sku", "background_color",
      "text_color")

  // Types.newParameterizedType builds the List<String> type, which a plain class literal cannot
  // express.
  private val skuListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "skuList")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "backgroundColorRgbHex")

  override fun fromJson(reader: JsonReader): TryOnInfobox {
    var skuList: List<String>? = null
    var backgroundColorRgbHex: String? = null
    var textColorRgbHex: String? = null
    val errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The entire JSON array under "sku" is read here in one call, for example ["a","b"]
        // becomes a two-element list.
        0 -> skuList = skuListAdapter.fromJson(reader)
        1 -> backgroundColorRgbHex = stringAdapter.fromJson(reader)
        2 -> textColorRgbHex = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // All three values may be null, whether because the key was missing or because the JSON value
    // was null.
    return TryOnInfobox(skuList, backgroundColorRgbHex, textColorRgbHex)
  }

  override fun toJson(writer: JsonWriter, value: TryOnInfobox?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sku")
    // The JSON key "sku" is written for the skuList property, mirroring the mapping used when
    // reading.
    skuListAdapter.toJson(writer, value.skuList)
    writer.name("background_color")
    stringAdapter.toJson(writer, value.backgroundColorRgbHex)
    writer.name("text_color")
    stringAdapter.toJson(writer, value.textColorRgbHex)
    writer.endObject()
  }

  override fun toString(): String = buildString(83) {
      append("GeneratedJsonAdapter(").append("AppConfigurationResponse.AppConfigurationContent.TryOnInfobox").append(')') }
}
