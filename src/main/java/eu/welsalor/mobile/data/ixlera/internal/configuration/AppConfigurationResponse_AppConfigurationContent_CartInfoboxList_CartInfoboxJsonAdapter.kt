/*
 * Converts one cart infobox object between snake_case JSON keys and CartInfoboxList.CartInfobox. A
 * boxed Long adapter handles "id", and one shared String adapter handles the six other fields.
 * Both dates and both colours stay raw strings, with no parsing or validation here. Reading fills
 * nullable locals and builds the object by position at the end, and writing emits the same seven
 * keys in options order.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.CartInfoboxList

internal class AppConfigurationResponse_AppConfigurationContent_CartInfoboxList_CartInfoboxJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartInfoboxList.CartInfobox>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "action_url",
      "background_color", "text_color", "start_date", "end_date")

  /**
   * Long::class.javaObjectType asks for java.lang.Long rather than the primitive, so the adapter's
   * type matches the nullable id variable.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Fields can arrive in any order, because selectName maps each key to its index. For example,
   * "start_date" maps to 5, and a key missing from options, such as "priority", falls to -1 and is
   * skipped.
   */
  public override fun fromJson(reader: JsonReader): CartInfoboxList.CartInfobox {
    var id: Long? = null
    var text: String? = null
    var actionUrl: String? = null
    var backgroundColorRgbHex: String? = null
    var textColorRgbHex: String? = null
    var startDate: String? = null
    var endDate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)

        1 -> text = stringAdapter.fromJson(reader)

        2 -> actionUrl = stringAdapter.fromJson(reader)

        3 -> backgroundColorRgbHex = stringAdapter.fromJson(reader)

        4 -> textColorRgbHex = stringAdapter.fromJson(reader)

        5 -> startDate = stringAdapter.fromJson(reader)

        6 -> endDate = stringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There are seven positional arguments: id, text, actionUrl, the two colour strings, then
    // startDate and endDate. Swapping two String parameters in the constructor would still compile
    // but would mix up fields.
    return CartInfoboxList.CartInfobox(id, text, actionUrl, backgroundColorRgbHex, textColorRgbHex,
        startDate, endDate)
  }

  public override fun toJson(writer: JsonWriter, value: CartInfoboxList.CartInfobox?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("action_url")
    stringAdapter.toJson(writer, value.actionUrl)
    writer.name("background_color")
    stringAdapter.toJson(writer, value.backgroundColorRgbHex)
    writer.name("text_color")
    stringAdapter.toJson(writer, value.textColorRgbHex)
    writer.name("start_date")
    stringAdapter.toJson(writer, value.startDate)
    writer.name("end_date")
    stringAdapter.toJson(writer, value.endDate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(81) { append("GeneratedJsonAdapter(").append("AppConfigurationResponse.AppConfigurationContent.CartInfoboxList.CartInfobox").append(')') }
}
