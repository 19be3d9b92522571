/*
 * Turns the top-level configuration JSON object into AppConfigurationResponse and back. It reads
 * only the "content" key and hands that nested object to the Moshi adapter for
 * AppConfigurationContent, and every other key is skipped.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent

internal class AppConfigurationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppConfigurationResponse>() {
  /**
   * Index 0 is what selectName returns for "content", which matches the 0 branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val contentAdapter: JsonAdapter<AppConfigurationContent> =
      moshi.adapter(AppConfigurationContent::class.java, emptySet(), "content")

  public override fun fromJson(reader: JsonReader): AppConfigurationResponse {
    var content: AppConfigurationContent? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without "content" yields a response whose content is null, and if the key repeats the
    // last value wins.
    return AppConfigurationResponse(
      content = content
    )
  }

  public override fun toJson(writer: JsonWriter, value: AppConfigurationResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  /**
   * The capacity 46 is 21 characters for the prefix, 24 for the type name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AppConfigurationResponse").append(')') }
}
