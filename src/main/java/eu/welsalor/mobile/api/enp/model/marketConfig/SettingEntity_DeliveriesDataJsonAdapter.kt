/*
 * Maps a JSON object with a single "value" entry onto SettingEntity.DeliveriesData, storing that
 * entry as deliveryConfig. The nested DeliveryConfigResponse is not parsed here: both directions
 * delegate to valueAdapter, which the AdaptedBy qualifier ties to DeliveryConfigResponseAdapter.
 * Other keys are skipped, and an absent "value" leaves deliveryConfig null.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import dev.zacsweers.moshix.adapters.AdaptedBy

public class SettingEntity_DeliveriesDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SettingEntity.DeliveriesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * AdaptedBy is passed as a qualifier annotation, so the Moshi instance needs a factory that
   * recognises it, or this lookup throws while the adapter is being built. nullSafe = false means
   * a JSON null is handed to DeliveryConfigResponseAdapter itself instead of being turned into
   * null beforehand.
   */
  private val valueAdapter: JsonAdapter<DeliveryConfigResponse?> =
      moshi.adapter(DeliveryConfigResponse::class.java, setOf(AdaptedBy(adapter = DeliveryConfigResponseAdapter::class,
      nullSafe = false)), "value")

  public override fun fromJson(reader: JsonReader): SettingEntity.DeliveriesData {
    val errors: Set<String> = emptySet()
    var value: DeliveryConfigResponse? = null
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
    // Consumes the closing brace so that whatever reader called this adapter resumes right after
    // the object.
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    var result = SettingEntity.DeliveriesData(
        deliveryConfig = value
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value: SettingEntity.DeliveriesData?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    valueAdapter.toJson(writer, value.deliveryConfig)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SettingEntity.DeliveriesData").append(')') }
}
