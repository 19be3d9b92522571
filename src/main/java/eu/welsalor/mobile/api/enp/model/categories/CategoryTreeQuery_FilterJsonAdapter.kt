/*
 * Converts CategoryTreeQuery.Filter to and from a JSON object with level (Int), zones and places
 * (both lists of strings). fromJson accepts the keys in any order and skips unknown keys. It
 * records a message for each key that is explicitly null or missing, and only after endObject
 * throws a single JsonDataException listing all of them. toJson writes the three keys in the fixed
 * order level, zones, places.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryTreeQuery_FilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryTreeQuery.Filter>() {
  /**
   * Positions 0, 1 and 2 of these names pick the branches of the when in fromJson, so reordering
   * them would send values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level", "zones", "places")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "level")

  /**
   * One adapter serves both zones and places, because both are List<String>.
   */
  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "zones")

  public override fun fromJson(reader: JsonReader): CategoryTreeQuery.Filter {
    var level: Int? = null
    var zones: List<String>? = null
    var places: List<String>? = null
    // Kept as a set, so identical messages collapse. Example: with level null and places absent,
    // the thrown text has two lines, one per problem.
    var _errorMap: Set<String?> = emptySet()
    reader.beginObject()
    // These flags stop a key that was present but null from also being reported as missing after
    // the loop.
    var level_IsUnexpectedNull = false
    var zones_IsUnexpectedNull = false
    var places_IsUnexpectedNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, but a null at any occurrence leaves its
        // message in place, so the read still fails.
        0 -> level = intAdapter.fromJson(reader) ?: run {
          _errorMap += Util.unexpectedNull("level", "level", reader).message
          level_IsUnexpectedNull = true
          null
        }
        1 -> zones = stringListAdapter.fromJson(reader) ?: run {
          _errorMap += Util.unexpectedNull("zones", "zones", reader).message
          zones_IsUnexpectedNull = true
          null
        }
        2 -> places = stringListAdapter.fromJson(reader) ?: run {
          _errorMap += Util.unexpectedNull("places", "places", reader).message
          places_IsUnexpectedNull = true
          null
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (level == null && !level_IsUnexpectedNull) {
      _errorMap += Util.missingProperty("level", "level", reader).message
    }
    if (zones == null && !zones_IsUnexpectedNull) {
      _errorMap += Util.missingProperty("zones", "zones", reader).message
    }
    if (places == null && !places_IsUnexpectedNull) {
      _errorMap += Util.missingProperty("places", "places", reader).message
    }
    // Errors are reported together instead of at the first bad key, so one exception describes
    // every problem in the object.
    if (_errorMap.isNotEmpty()) {
      throw JsonDataException(_errorMap.joinToString("\n"))
    }
    // Each !! holds here, because any property left null would have added a message and thrown
    // above.
    return CategoryTreeQuery.Filter(
        level = level!!,
        zones = zones!!,
        places = places!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: CategoryTreeQuery.Filter?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    intAdapter.toJson(writer, value.level)
    writer.name("zones")
    stringListAdapter.toJson(writer, value.zones)
    writer.name("places")
    stringListAdapter.toJson(writer, value.places)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CategoryTreeQuery.Filter").append(')') }
}
