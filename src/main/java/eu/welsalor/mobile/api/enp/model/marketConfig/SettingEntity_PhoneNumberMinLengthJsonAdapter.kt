/*
 * Moshi adapter for the PhoneNumberMinLength setting, whose only JSON entry "value" holds the
 * minLength property; the nullable Int adapter lets a missing entry and a JSON null both end up as
 * null.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingEntity_PhoneNumberMinLengthJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.PhoneNumberMinLength>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "minLength")

  public override fun fromJson(reader: JsonReader): SettingEntity.PhoneNumberMinLength {
    var minLength: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 matches "value"; -1 marks any other name, which is skipped along with its value. A
      // repeated "value" overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> minLength = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingEntity.PhoneNumberMinLength(
        minLength = minLength
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SettingEntity.PhoneNumberMinLength?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableIntAdapter.toJson(writer, value_.minLength)
    writer.endObject()
  }

  /**
   * 56 is the exact output length: 21 prefix characters, 34 for the type name, 1 parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SettingEntity.PhoneNumberMinLength").append(')') }
}
