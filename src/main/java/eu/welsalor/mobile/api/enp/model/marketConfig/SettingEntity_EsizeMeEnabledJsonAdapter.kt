/*
 * Converts between SettingEntity.EsizeMeEnabled and a JSON object of the form {"value": boolean or
 * null}. fromJson reads only that key, skips the rest and leaves enabled null when the key is
 * absent. toJson writes the same shape from enabled. A null entity passed to toJson is rejected
 * rather than written as JSON null.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingEntity_EsizeMeEnabledJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.EsizeMeEnabled>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * javaObjectType requests the boxed java.lang.Boolean, whose standard Moshi adapter returns null
   * for JSON null instead of failing the way the primitive adapter would.
   */
  private val valueAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "value")

  public override fun fromJson(reader: JsonReader): SettingEntity.EsizeMeEnabled {
    val errors: Set<String> = emptySet()
    var value: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the last occurrence wins.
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
    var result = SettingEntity.EsizeMeEnabled(
        enabled = value
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: SettingEntity.EsizeMeEnabled?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SettingEntity.EsizeMeEnabled").append(')') }
}
