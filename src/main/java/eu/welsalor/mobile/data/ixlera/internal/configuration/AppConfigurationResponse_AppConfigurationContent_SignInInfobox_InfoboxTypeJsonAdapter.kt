/*
 * Converts a single sign-in infobox style object between JSON and InfoboxType, mapping
 * "background_color", "text" and "text_color" onto three string fields. All three fields share one
 * String adapter from Moshi. When reading, missing keys leave their field null, unknown keys are
 * skipped along with their values, and a repeated key keeps the last value read. When writing, all
 * three keys are emitted in the same order every time.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.SignInInfobox

internal class
AppConfigurationResponse_AppConfigurationContent_SignInInfobox_InfoboxTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignInInfobox.InfoboxType>() {
  // selectName returns the position in this list, so the order here decides which branch below
  // assigns which field.
  private val options: JsonReader.Options =
      JsonReader.Options.of("background_color", "text", "text_color")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "backgroundColorRgbHex")

  override fun fromJson(reader: JsonReader): SignInInfobox.InfoboxType {
    var backgroundColorRgbHex: String? = null
    var text: String? = null
    var textColorRgbHex: String? = null
    val errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> backgroundColorRgbHex = stringAdapter.fromJson(reader)
        1 -> text = stringAdapter.fromJson(reader)
        2 -> textColorRgbHex = stringAdapter.fromJson(reader)
        -1 -> {
          // skipName removes the unmatched key and skipValue removes its value, including any
          // nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return SignInInfobox.InfoboxType(backgroundColorRgbHex, text, textColorRgbHex)
  }

  override fun toJson(writer: JsonWriter, value: SignInInfobox.InfoboxType?) {
    if (value == null) {
      throw
          KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_color")
    // The field may be null, and it is passed to the shared String adapter unchanged.
    stringAdapter.toJson(writer, value.backgroundColorRgbHex)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("text_color")
    stringAdapter.toJson(writer, value.textColorRgbHex)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(96) {
        append("GeneratedJsonAdapter(").append("AppConfigurationResponse.AppConfigurationContent.SignInInfobox.InfoboxType").append(
    ')')
  }
}
