/*
 * Maps SettingEntity.EsizeMeSmsDigitsCount onto a JSON object with one "value" key holding an
 * integer or null. fromJson copies that entry into smsDigitsCount, skips any other keys and leaves
 * the count null if the key is absent. toJson writes the count back under the same key and throws
 * on a null entity.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingEntity_EsizeMeSmsDigitsCountJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.EsizeMeSmsDigitsCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * With the boxed Integer type, JSON null becomes null. A number that is not a whole value inside
   * Int range, such as 4.5, makes fromJson throw rather than be truncated.
   */
  private val valueAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): SettingEntity.EsizeMeSmsDigitsCount {
    val errors: Set<String> = emptySet()
    var value: Int? = null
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
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    var result = SettingEntity.EsizeMeSmsDigitsCount(
        smsDigitsCount = value
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: SettingEntity.EsizeMeSmsDigitsCount?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.smsDigitsCount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("SettingEntity.EsizeMeSmsDigitsCount").append(')') }
}
