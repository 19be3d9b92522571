/*
 * Reads and writes MainTabsEntity as a JSON object with keys id, tabs and row_background_color
 * through Moshi. fromJson looks up each key's index in options and hands the value to a delegate
 * adapter. It also keeps a bitmask of whether row_background_color appeared, so an absent key
 * leaves the constructor default in place. toJson writes all three keys in a fixed order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MainTabsEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MainTabsEntity>() {
  /**
   * The index order here is the order of the when branches in fromJson. Reordering the names
   * without renumbering the branches would send values into the wrong fields.
   */
  private val options: Options = Options.of("id", "tabs", "row_background_color")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Each list element is handled by whatever adapter the Moshi instance supplies for TabEntity.
   */
  private val tabListAdapter: JsonAdapter<List<MainTabsEntity.TabEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MainTabsEntity.TabEntity::class.java),
      emptySet(), "tabs")

  override fun fromJson(reader: JsonReader): MainTabsEntity? {
    var id: String? = null
    var tabs: List<MainTabsEntity.TabEntity>? = null
    var rowBackgroundColor: String? = null

    // Starts with every bit set. Only bit 2 is ever cleared, and only when row_background_color is
    // read.
    var mask0 = -1
    val errors = emptySet<String>()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> tabs = tabListAdapter.fromJson(reader)
        2 -> {
            rowBackgroundColor = stringAdapter.fromJson(reader)
            // Clear bit 2: rowBackgroundColor was present in the JSON.
            mask0 = mask0 and 0xfffffffb.toInt()
        }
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
    // Example: -1 is 0xffffffff, and clearing bit 2 gives 0xfffffffb. Equality therefore means the
    // key was seen, even with a JSON null value, and the value read is passed. Otherwise the
    // constructor's default applies.
    return if (mask0 == 0xfffffffb.toInt()) {
      MainTabsEntity(
        id = id,
        tabs = tabs,
        rowBackgroundColor = rowBackgroundColor
      )
    } else {
      MainTabsEntity(
        id = id,
        tabs = tabs
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MainTabsEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("tabs")
    tabListAdapter.toJson(writer, value.tabs)
    writer.name("row_background_color")
    stringAdapter.toJson(writer, value.rowBackgroundColor)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MainTabsEntity").append(')') }
}
