/*
 * Reads and writes ClubStatusEntity as a JSON object with the keys name and benefits, using a
 * nullable String adapter and a nullable adapter for lists of strings. fromJson reads the names in
 * any order, maps each known name to its field by option index, and drops unknown keys. A key that
 * never appears yields null. toJson always writes name first and then benefits.
 */
package eu.welsalor.mobile.data.ixlera.internal.clubbenefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ClubStatusEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClubStatusEntity>() {
  /**
   * Order matters because selectName returns these positions: 0 is name and 1 is benefits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "benefits")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "benefits")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ClubStatusEntity").append(')') }

  override fun fromJson(reader: JsonReader): ClubStatusEntity {
    // The errors set stays empty because neither field is required, so no JsonDataException is
    // raised.
    val errors: Set<String> = emptySet()
    var name: String? = null
    var benefits: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"benefits":["Lounge"],"name":"Silver"} matches 1 and then 0, giving the name
      // Silver and the benefits [Lounge] regardless of key order.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> benefits = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value must be consumed, or the reader would be
          // misaligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return ClubStatusEntity(
        name = name,
        benefits = benefits
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ClubStatusEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The nested adapters handle null field values, so this method only frames the object.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("benefits")
    nullableListOfStringAdapter.toJson(writer, value.benefits)
    writer.endObject()
  }
}
