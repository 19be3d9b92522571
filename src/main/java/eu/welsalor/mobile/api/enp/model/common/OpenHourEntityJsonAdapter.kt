/*
 * Maps OpenHourEntity to and from a three-key JSON object, renaming open_hour_from and
 * open_hour_to to openHour and closeHour. One boxed Int adapter serves weekDay and one String
 * adapter is shared by both times; unknown keys are skipped on read.
 */
package eu.welsalor.mobile.api.enp.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpenHourEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OpenHourEntity>() {
  /**
   * Indices 0 to 2 here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("week_day", "open_hour_from",
      "open_hour_to")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "weekDay")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "openHour")

  override fun fromJson(reader: JsonReader): OpenHourEntity {
    val errors = emptySet<String>()
    var weekDay: Int? = null
    var openHour: String? = null
    var closeHour: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"week_day":1,"open_hour_to":"x"} gives weekDay 1, openHour null and closeHour
      // "x"; a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> weekDay = integerAdapter.fromJson(reader)
        1 -> openHour = stringAdapter.fromJson(reader)
        2 -> closeHour = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name was not consumed by selectName, hence skipName first.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return OpenHourEntity(
        weekDay = weekDay,
        openHour = openHour,
        closeHour = closeHour
    )
  }

  override fun toJson(writer: JsonWriter, value: OpenHourEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes keys in options order; a null time is omitted unless the writer serializes nulls.
    writer.beginObject()
    writer.name("week_day")
    integerAdapter.toJson(writer, value.weekDay)
    writer.name("open_hour_from")
    stringAdapter.toJson(writer, value.openHour)
    writer.name("open_hour_to")
    stringAdapter.toJson(writer, value.closeHour)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OpenHourEntity").append(')') }
}
