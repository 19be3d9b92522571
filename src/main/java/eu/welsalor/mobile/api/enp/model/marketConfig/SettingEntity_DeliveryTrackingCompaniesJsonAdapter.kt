/*
 * Reads and writes SettingEntity.DeliveryTrackingCompanies as a one-key JSON object whose "value"
 * is a list of integers decoded by IntegerListAdapter. Unlike the other single-value settings,
 * trackingCompanies is required and non-null. fromJson records each problem while reading and
 * throws a single JsonDataException only after the whole object has been consumed.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dev.zacsweers.moshix.adapters.AdaptedBy

public class SettingEntity_DeliveryTrackingCompaniesJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.DeliveryTrackingCompanies>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * newParameterizedType builds List<Integer> as the lookup type, and the AdaptedBy qualifier
   * routes that type to IntegerListAdapter with nullSafe = false.
   */
  private val valueAdapter: JsonAdapter<List<Int>> =
      moshi.adapter<List<Int>>(Types.newParameterizedType(List::class.java, Integer::class.java),
      setOf(AdaptedBy(adapter = IntegerListAdapter::class, nullSafe = false)), "value")

  public override fun fromJson(reader: JsonReader): SettingEntity.DeliveryTrackingCompanies {
    var errors: Set<String?> = emptySet()
    var value_: List<Int>? = null
    // Marks "value" as present but null, so the check after the loop does not also report it as
    // missing.
    var valueWasNull: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val parsed = valueAdapter.fromJson(reader)
          if (parsed == null) {
            // Example: {"value": null} yields exactly one unexpectedNull message. {"value": null,
            // "value": [1]} still throws, because the message stays in the set even though value_
            // is filled later.
            errors = errors + Util.unexpectedNull("value_", "value", reader).message
            valueWasNull = true
          } else {
            value_ = parsed
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} reaches this point with value_ null and the flag false, so the missing-property
    // message is added.
    if (value_ == null && !valueWasNull) {
      errors = errors + Util.missingProperty("value_", "value", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    var result = SettingEntity.DeliveryTrackingCompanies(
        trackingCompanies = value_ as List<Int>
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: SettingEntity.DeliveryTrackingCompanies?):
      Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.trackingCompanies)
    writer.endObject()
  }

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("SettingEntity.DeliveryTrackingCompanies").append(')')
      }
}
