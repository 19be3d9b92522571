/*
 * Converts CategoryTreeQuery.CategoryId to and from a JSON object whose single key, category_id,
 * holds a Long. Reading collects every problem into a set and throws them together as one
 * JsonDataException after the object is closed. Writing requires a non-null value and emits only
 * that key.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryTreeQuery_CategoryIdJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryTreeQuery.CategoryId>() {
  /**
   * selectName returns 0 for category_id and -1 for any other key, and the loop skips any other
   * key together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): CategoryTreeQuery.CategoryId {
    var id: Long? = null
    var _errorMap: Set<String?> = emptySet()
    reader.beginObject()
    // Marks a key that was present but null, whose message is already recorded, so the check after
    // the loop adds a missing-property message only when the key never appeared.
    var id_IsUnexpectedNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: run {
          _errorMap += Util.unexpectedNull("id", "category_id", reader).message
          id_IsUnexpectedNull = true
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
    // Example: {} gives one missing-property message, {"category_id":null} gives one
    // unexpected-null message, and {"category_id":7,"x":1} yields CategoryId(7).
    if (id == null && !id_IsUnexpectedNull) {
      _errorMap += Util.missingProperty("id", "category_id", reader).message
    }
    if (_errorMap.isNotEmpty()) {
      throw JsonDataException(_errorMap.joinToString("\n"))
    }
    // Reached only when no message was recorded, which means id was read as a non-null Long.
    return CategoryTreeQuery.CategoryId(
        id = id!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: CategoryTreeQuery.CategoryId?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CategoryTreeQuery.CategoryId").append(')') }
}
