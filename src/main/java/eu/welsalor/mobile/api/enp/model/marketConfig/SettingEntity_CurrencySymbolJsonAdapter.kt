/*
 * Converts between SettingEntity.CurrencySymbol and a JSON object whose only meaningful key is
 * "value", which holds the symbol as a string or null. fromJson passes that entry to valueAdapter
 * and discards every other key, so an absent key leaves currencySymbol null. toJson writes the
 * same one-key shape back, so unknown input keys are lost on a round trip.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SettingEntity_CurrencySymbolJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.CurrencySymbol>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val valueAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "value")

  public override fun fromJson(reader: JsonReader): SettingEntity.CurrencySymbol {
    val errors: Set<String> = emptySet()
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = valueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName drops the unmatched key and skipValue drops its whole
          // value, nested content included, which keeps the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    var result = SettingEntity.CurrencySymbol(
        currencySymbol = value
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: SettingEntity.CurrencySymbol?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.currencySymbol)
    writer.endObject()
  }

  /**
   * The number passed to buildString is only the builder's starting capacity; the text grows past
   * it if needed.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SettingEntity.CurrencySymbol").append(')') }
}
