/*
 * Turns the PhoneNumberMaxLength setting into JSON and back. Its "value" entry maps to maxLength
 * through a nullable Int adapter, so a JSON null or an absent entry stays null.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingEntity_PhoneNumberMaxLengthJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.PhoneNumberMaxLength>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "maxLength")

  public override fun fromJson(reader: JsonReader): SettingEntity.PhoneNumberMaxLength {
    var maxLength: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name other than "value" yields -1 and is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> maxLength = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingEntity.PhoneNumberMaxLength(
        maxLength = maxLength
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SettingEntity.PhoneNumberMaxLength?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.maxLength)
    writer.endObject()
  }

  /**
   * 56 is the output length exactly: 21 for the prefix, 34 for the type name, 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SettingEntity.PhoneNumberMaxLength").append(')') }
}
