/*
 * Reads and writes the sign-in infobox JSON object, handing both of its nested objects,
 * "first_open" and "checkout", to a single InfoboxType adapter obtained from Moshi. Reading walks
 * the object once and matches keys against a prebuilt options table. A key that never appears
 * leaves its field null, and if a key appears twice, the last value read is kept. Writing always
 * emits both keys in a fixed order and passes possibly null values on to the nested adapter.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.SignInInfobox

internal class AppConfigurationResponse_AppConfigurationContent_SignInInfoboxJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppConfigurationResponse.AppConfigurationContent.SignInInfobox>() {
  /**
   * The index of each name must match the when branches in fromJson: 0 is first_open and 1 is
   * checkout.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_open", "checkout")

  private val infoboxTypeAdapter: JsonAdapter<SignInInfobox.InfoboxType> =
      moshi.adapter(SignInInfobox.InfoboxType::class.java, emptySet(), "firstOpen")

  override fun fromJson(reader: JsonReader):
      AppConfigurationResponse.AppConfigurationContent.SignInInfobox {
    var firstOpen: SignInInfobox.InfoboxType? = null
    var checkout: SignInInfobox.InfoboxType? = null
    val errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstOpen = infoboxTypeAdapter.fromJson(reader)
        1 -> checkout = infoboxTypeAdapter.fromJson(reader)
        -1 -> {
          // Both calls are needed to keep the reader aligned, so an unknown entry such as "extra":
          // {...} is dropped whole, key and value together.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return SignInInfobox(firstOpen, checkout)
  }

  override fun toJson(writer: JsonWriter, value: SignInInfobox?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_open")
    infoboxTypeAdapter.toJson(writer, value.firstOpen)
    writer.name("checkout")
    infoboxTypeAdapter.toJson(writer, value.checkout)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(84) {
        append("GeneratedJsonAdapter(").append("AppConfigurationResponse.AppConfigurationContent.SignInInfobox").append(')')
      }
}
