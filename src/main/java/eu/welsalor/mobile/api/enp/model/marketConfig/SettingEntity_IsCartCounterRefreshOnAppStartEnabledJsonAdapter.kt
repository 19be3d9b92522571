/*
 * Maps SettingEntity.IsCartCounterRefreshOnAppStartEnabled onto a JSON object whose "value" key
 * carries an optional boolean. Reading skips unknown keys and yields enabled = null when "value"
 * is absent or null, so absence and false stay distinguishable. Writing produces the same
 * single-key object, and a null entity makes toJson throw.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingEntity_IsCartCounterRefreshOnAppStartEnabledJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.IsCartCounterRefreshOnAppStartEnabled>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * Requesting java.lang.Boolean rather than the primitive gives a nullable adapter, so {"value":
   * null} parses without error.
   */
  private val valueAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "value")

  public override
      fun fromJson(reader: JsonReader): SettingEntity.IsCartCounterRefreshOnAppStartEnabled {
    val errors: Set<String> = emptySet()
    var value: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = valueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader stops just after this object's closing brace.
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    var result = SettingEntity.IsCartCounterRefreshOnAppStartEnabled(
        enabled = value
    )
    return result
  }

  public override
      fun toJson(writer: JsonWriter,
      value: SettingEntity.IsCartCounterRefreshOnAppStartEnabled?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always has exactly one key, "value", whatever extra keys the parsed input
    // carried.
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }

  public override
      fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("SettingEntity.IsCartCounterRefreshOnAppStartEnabled").append(')')
      }
}
