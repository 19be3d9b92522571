/*
 * Maps the PhonePrefix setting between a JSON object carrying a single "value" entry and the
 * prefix property, converting that entry with a nullable String adapter.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingEntity_PhonePrefixJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.PhonePrefix>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(),
      "prefix")

  public override fun fromJson(reader: JsonReader): SettingEntity.PhonePrefix {
    var prefix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only "value" gives index 0. Other names return -1 and are skipped with their values, and
      // prefix is null if "value" is absent.
      when (reader.selectName(options)) {
        0 -> prefix = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingEntity.PhonePrefix(
        prefix = prefix
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SettingEntity.PhonePrefix?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // Writes prefix under the same "value" name that fromJson reads, so the output parses back.
    nullableStringAdapter.toJson(writer, value_.prefix)
    writer.endObject()
  }

  /**
   * 47 matches the output: 21 for the prefix, 25 for the type name, 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SettingEntity.PhonePrefix").append(')') }
}
