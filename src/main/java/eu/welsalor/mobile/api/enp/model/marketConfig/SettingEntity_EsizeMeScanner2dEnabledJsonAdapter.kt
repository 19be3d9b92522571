/*
 * Translates SettingEntity.EsizeMeScanner2dEnabled to and from a JSON object whose "value" key
 * carries an optional boolean. Reading ignores every other key and tolerates a missing or null
 * "value", either of which yields scanner2dEnabled = null. Writing produces {"value": ...} from
 * that single field. A null entity is refused, so nullable uses of this type need a nullSafe()
 * wrapper.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingEntity_EsizeMeScanner2dEnabledJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.EsizeMeScanner2dEnabled>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * The boxed Boolean type makes the adapter nullable, so JSON null maps to a null flag and does
   * not raise an error.
   */
  private val valueAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "value")

  public override fun fromJson(reader: JsonReader): SettingEntity.EsizeMeScanner2dEnabled {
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
    // Closing the object here, after the loop, leaves the reader just past the closing brace for
    // the caller.
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    var result = SettingEntity.EsizeMeScanner2dEnabled(
        scanner2dEnabled = value
    )
    return result
  }

  public override fun toJson(writer: JsonWriter,
      value: SettingEntity.EsizeMeScanner2dEnabled?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.scanner2dEnabled)
    writer.endObject()
  }

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("SettingEntity.EsizeMeScanner2dEnabled").append(')') }
}
