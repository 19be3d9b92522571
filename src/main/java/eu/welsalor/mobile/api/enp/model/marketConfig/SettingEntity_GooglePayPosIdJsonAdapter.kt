/*
 * Reads and writes SettingEntity.GooglePayPosId as a JSON object whose "value" key holds the
 * position identifier string. Missing or null "value" gives posId = null, and keys other than
 * "value" are skipped. toJson emits the one-key object from posId, and only non-null entities are
 * accepted.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingEntity_GooglePayPosIdJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.GooglePayPosId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * The empty annotation set asks Moshi for its plain String adapter, with no qualifier-specific
   * conversion.
   */
  private val valueAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): SettingEntity.GooglePayPosId {
    val errors: Set<String> = emptySet()
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only the entry at index 0 of options, "value", reaches valueAdapter; a repeated key
        // overwrites the earlier result.
        0 -> value = valueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    var result = SettingEntity.GooglePayPosId(
        posId = value
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: SettingEntity.GooglePayPosId?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.posId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SettingEntity.GooglePayPosId").append(')') }
}
