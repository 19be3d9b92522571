/*
 * Moshi adapter for the PhoneMask setting, kept on the wire as one "value" entry and in the class
 * as mask, converted by a nullable String adapter.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingEntity_PhoneMaskJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.PhoneMask>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(),
      "mask")

  public override fun fromJson(reader: JsonReader): SettingEntity.PhoneMask {
    var mask: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unmatched names (-1) are skipped with their values. If "value" never appears, mask stays
      // null, and if it appears twice the second one wins.
      when (reader.selectName(options)) {
        0 -> mask = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingEntity.PhoneMask(
        mask = mask
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SettingEntity.PhoneMask?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.mask)
    writer.endObject()
  }

  /**
   * Capacity 45 equals the output length: 21 for the prefix, 23 for the type name, 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SettingEntity.PhoneMask").append(')') }
}
