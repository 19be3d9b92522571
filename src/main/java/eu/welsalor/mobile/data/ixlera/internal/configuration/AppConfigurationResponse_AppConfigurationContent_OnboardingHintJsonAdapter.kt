/*
 * Converts the onboarding hint object between JSON and OnboardingHint. The three String keys share
 * one adapter, and "duration_seconds" uses a boxed Int adapter. fromJson collects values into
 * nullable locals and builds the result with named arguments, so it does not depend on the
 * constructor's parameter order. toJson writes all four keys in options order.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.OnboardingHint

internal class AppConfigurationResponse_AppConfigurationContent_OnboardingHintJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnboardingHint>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "background_color",
      "text_color", "duration_seconds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Int::class.javaObjectType requests the boxed java.lang.Integer type, which matches the
   * nullable durationSeconds local.
   */
  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "durationSeconds")

  public override fun fromJson(reader: JsonReader): OnboardingHint {
    var text: String? = null
    var backgroundColorRgbHex: String? = null
    var textColorRgbHex: String? = null
    var durationSeconds: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader)

        1 -> backgroundColorRgbHex = stringAdapter.fromJson(reader)

        2 -> textColorRgbHex = stringAdapter.fromJson(reader)

        // The duration is whatever whole number the JSON carries, and nothing here checks its
        // range, so 0 or negative values pass through.
        3 -> durationSeconds = integerAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty JSON object {} produces an OnboardingHint with all four properties null.
    return OnboardingHint(
      text = text,
      backgroundColorRgbHex = backgroundColorRgbHex,
      textColorRgbHex = textColorRgbHex,
      durationSeconds = durationSeconds
    )
  }

  /**
   * Keys are written with the same spellings as in options, so an object written here reads back
   * through fromJson with each field in its place.
   */
  public override fun toJson(writer: JsonWriter, value: OnboardingHint?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("background_color")
    stringAdapter.toJson(writer, value.backgroundColorRgbHex)
    writer.name("text_color")
    stringAdapter.toJson(writer, value.textColorRgbHex)
    writer.name("duration_seconds")
    integerAdapter.toJson(writer, value.durationSeconds)
    writer.endObject()
  }

  public override fun toString(): String = buildString(75) { append("GeneratedJsonAdapter(").append("AppConfigurationResponse.AppConfigurationContent.OnboardingHint").append(')') }
}
