/*
 * Reads and writes InfoboxEntity JSON objects using a fixed list of seven names. fromJson walks
 * the object once and matches each name to its slot by index. It hands the value to a shared Long
 * or String adapter, and skips unknown names together with their values. Because every property is
 * nullable, a missing or null key just leaves its local null, so no presence flags are kept and no
 * field is required. toJson writes the seven properties back under their JSON names.
 */
package eu.welsalor.mobile.data.ixlera.internal.infoboxcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InfoboxEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InfoboxEntity>() {
  /**
   * Position sets the index selectName returns: id 0, text 1, action_url 2, background_color 3,
   * text_color 4, start_date 5, end_date 6. The when branches must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "action_url",
      "background_color", "text_color", "start_date", "end_date")

  /**
   * Uses the boxed Long type, so a JSON null decodes to null rather than failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  /**
   * A single String adapter serves all six string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "text")

  override fun fromJson(reader: JsonReader): InfoboxEntity {

    var id: Long? = null
    var text: String? = null
    var actionUrl: String? = null
    var backgroundColorRgbHex: String? = null
    var textColorRgbHex: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var _errors = emptySet<String>()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A name repeated in the object overwrites the earlier value, so the last one wins.
          id = nullableLongAdapter.fromJson(reader)
        }
        1 -> {
          text = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          actionUrl = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          backgroundColorRgbHex = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          textColorRgbHex = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          startDate = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          endDate = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (_errors.isNotEmpty()) {
      throw JsonDataException(_errors.joinToString("\n"))
    }
    return InfoboxEntity(
        id = id,
        text = text,
        actionUrl = actionUrl,
        backgroundColorRgbHex = backgroundColorRgbHex,
        textColorRgbHex = textColorRgbHex,
        startDate = startDate,
        endDate = endDate,
    )
  }

  override fun toJson(writer: JsonWriter, value: InfoboxEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written in the same order as the options list.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("action_url")
    nullableStringAdapter.toJson(writer, value.actionUrl)
    writer.name("background_color")
    nullableStringAdapter.toJson(writer, value.backgroundColorRgbHex)
    writer.name("text_color")
    nullableStringAdapter.toJson(writer, value.textColorRgbHex)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value.startDate)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value.endDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("InfoboxEntity").append(')') }
}
