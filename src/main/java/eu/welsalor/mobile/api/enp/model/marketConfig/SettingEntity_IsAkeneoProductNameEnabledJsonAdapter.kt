/*
 * Converts SettingEntity.IsAkeneoProductNameEnabled to and from a JSON object with a single
 * "value" flag. fromJson keeps only that key, tolerating extra keys and a missing or null flag;
 * both leave enabled null, so callers must treat null as distinct from false. toJson writes
 * enabled back under "value" and rejects a null entity.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingEntity_IsAkeneoProductNameEnabledJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.IsAkeneoProductNameEnabled>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * Boxed Boolean keeps JSON null as null instead of throwing, matching the nullable enabled
   * field.
   */
  private val valueAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "value")

  public override fun fromJson(reader: JsonReader): SettingEntity.IsAkeneoProductNameEnabled {
    val errors: Set<String> = emptySet()
    var value: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = valueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After skipName, skipValue consumes the unmatched value however deeply it is nested.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    var result = SettingEntity.IsAkeneoProductNameEnabled(
        enabled = value
    )
    return result
  }

  public override
      fun toJson(writer: JsonWriter, value: SettingEntity.IsAkeneoProductNameEnabled?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }

  public override
      fun toString(): String = buildString(66) {
      // Only a descriptive label is built here; it plays no part in reading or writing.
      append("GeneratedJsonAdapter(").append("SettingEntity.IsAkeneoProductNameEnabled").append(')')
      }
}
