/*
 * Reads and writes PhoneLengthRangeStoreEntity as a JSON object with required int fields min and
 * max, both decoded through one Int adapter. fromJson adds a message for each field that is null
 * or absent, skips unknown names, and after endObject throws one JsonDataException listing every
 * message. toJson writes min and then max.
 */
package eu.welsalor.mobile.data.marketconfig.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PhoneLengthRangeStoreEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhoneLengthRangeStoreEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  /**
   * A single adapter for the primitive int type serves both fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "min")

  override fun fromJson(reader: JsonReader): PhoneLengthRangeStoreEntity {
    // Problems are collected and reported together after the whole object has been read
    var errors: Set<String?> = emptySet()
    var min: Int? = null
    var minSetToNull = false
    var max: Int? = null
    var maxSetToNull = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = intAdapter.fromJson(reader)
          if (result == null) {
            // For example, {"min":null,"max":9} adds this message and sets minSetToNull, so the
            // check after endObject adds nothing more for min.
            errors = errors + Util.unexpectedNull("min", "min", reader).message
            minSetToNull = true
          } else {
            min = result
          }
        }
        1 -> {
          val result = intAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("max", "max", reader).message
            maxSetToNull = true
          } else {
            max = result
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!minSetToNull && min == null) {
      errors = errors + Util.missingProperty("min", "min", reader).message
    }
    // For example, {"min":3} passes the min check, but max stays null with its flag false, which
    // adds a missing-property message.
    if (max == null && !maxSetToNull) {
      errors = errors + Util.missingProperty("max", "max", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // This point is reached only with no errors, so both values were read as ints and the non-null
    // assertions hold.
    return PhoneLengthRangeStoreEntity(
        min = min!!,
        max = max!!
    )
  }

  override fun toJson(writer: JsonWriter, value: PhoneLengthRangeStoreEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    intAdapter.toJson(writer, value.min)

    writer.name("max")
    intAdapter.toJson(writer, value.max)

    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PhoneLengthRangeStoreEntity").append(')') }
}
