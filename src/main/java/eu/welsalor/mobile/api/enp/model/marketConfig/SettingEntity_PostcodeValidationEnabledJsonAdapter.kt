/*
 * Converts the PostcodeValidationEnabled setting: the JSON object's "value" entry becomes the
 * enabled property and back, through a nullable Boolean adapter, so absent and null both read as
 * null.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingEntity_PostcodeValidationEnabledJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.PostcodeValidationEnabled>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "enabled")

  public override fun fromJson(reader: JsonReader): SettingEntity.PostcodeValidationEnabled {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "value"; every other name returns -1 and is skipped together with
      // its value, and the last "value" seen wins.
      when (reader.selectName(options)) {
        0 -> enabled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingEntity.PostcodeValidationEnabled(
        enabled = enabled
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SettingEntity.PostcodeValidationEnabled?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }

  /**
   * 61 fits exactly: 21 prefix characters, 39 for the type name, 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("SettingEntity.PostcodeValidationEnabled").append(')') }
}
