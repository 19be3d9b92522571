/*
 * Moshi adapter for the PostCode setting: its JSON object has one "value" entry, held as postCode
 * in the class and converted with a nullable String adapter.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingEntity_PostCodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.PostCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(),
      "postCode")

  public override fun fromJson(reader: JsonReader): SettingEntity.PostCode {
    var postCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names other than "value" return -1 and are dropped with their values. An absent "value"
      // leaves postCode null, and a repeated one keeps the last read.
      when (reader.selectName(options)) {
        0 -> postCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingEntity.PostCode(
        postCode = postCode
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SettingEntity.PostCode?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.postCode)
    writer.endObject()
  }

  /**
   * 44 is the exact output length: 21 for the prefix, 22 for the type name, 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SettingEntity.PostCode").append(')') }
}
