/*
 * Converts CategoryTreeQuery.Type to and from a JSON object whose only key, type, carries a Long.
 * fromJson skips unknown keys and throws one JsonDataException if type was null or absent. toJson
 * rejects a null value and writes just that one key.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoryTreeQuery_TypeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoryTreeQuery.Type>() {
  /**
   * Index 0 of these options is the only name the when handles directly; anything else comes back
   * as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val typeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "type")

  public override fun fromJson(reader: JsonReader): CategoryTreeQuery.Type {
    var type: Long? = null
    var _errorMap: Set<String?> = emptySet()
    reader.beginObject()
    // Set when type is present but null, so the missing-property check after the loop does not add
    // a second message for the same key.
    var type_IsUnexpectedNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: run {
          _errorMap += Util.unexpectedNull("type", "type", reader).message
          type_IsUnexpectedNull = true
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
    // Example: {} yields a missing-property error, {"type":null} an unexpected-null error, and
    // {"type":3,"x":1} gives Type(3).
    if (type == null && !type_IsUnexpectedNull) {
      _errorMap += Util.missingProperty("type", "type", reader).message
    }
    if (_errorMap.isNotEmpty()) {
      throw JsonDataException(_errorMap.joinToString("\n"))
    }
    // type is non-null here, because every path that leaves it null recorded a message and threw
    // above.
    return CategoryTreeQuery.Type(
        type = type!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: CategoryTreeQuery.Type?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CategoryTreeQuery.Type").append(')') }
}
