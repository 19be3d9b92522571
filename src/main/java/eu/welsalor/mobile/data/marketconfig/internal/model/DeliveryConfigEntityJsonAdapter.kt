/*
 * Reads and writes DeliveryConfigEntity as a JSON object with a required order array of ints and a
 * required stickers map. fromJson reads both values through list and map adapters taken from the
 * Moshi instance. It records a message for each field that is null or absent, and after the object
 * closes it throws one JsonDataException with all the messages. The SetToNull flags stop a null
 * field from also being reported as missing. toJson writes order and then stickers.
 */
package eu.welsalor.mobile.data.marketconfig.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DeliveryConfigEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryConfigEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of("order", "stickers")

  /**
   * Int::class.javaObjectType gives the boxed Integer, because type arguments of a parameterized
   * type cannot be primitive.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "order")

  private val mapOfIntAndStringAdapter: JsonAdapter<Map<Int, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Int::class.javaObjectType,
      String::class.java), emptySet(), "stickers")

  override fun fromJson(reader: JsonReader): DeliveryConfigEntity {
    // Problems are collected and reported together after the whole object has been read
    var errors: Set<String?> = emptySet()
    var order: List<Int>? = null
    // This flag is set only when the JSON held an explicit null for order.
    var orderSetToNull = false
    var stickers: Map<Int, String>? = null
    var stickersSetToNull = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = listOfIntAdapter.fromJson(reader)
          if (result == null) {
            // unexpectedNull builds an exception here only to take its message, which is kept for
            // the combined error.
            errors = errors + Util.unexpectedNull("order", "order", reader).message
            orderSetToNull = true
          } else {
            order = result
          }
        }
        1 -> {
          val result = mapOfIntAndStringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("stickers", "stickers", reader).message
            stickersSetToNull = true
          } else {
            stickers = result
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"stickers":{}} leaves order null with its flag false, so a missing-property
    // message is added. {"order":null,"stickers":{}} set the flag, so only the null message
    // remains.
    if (!orderSetToNull && order == null) {
      errors = errors + Util.missingProperty("order", "order", reader).message
    }
    if (stickers == null && !stickersSetToNull) {
      errors = errors + Util.missingProperty("stickers", "stickers", reader).message
    }
    // If both fields are absent, both messages are joined by a newline into a single exception.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return DeliveryConfigEntity(
        order = order!!,
        stickers = stickers!!
    )
  }

  override fun toJson(writer: JsonWriter, value: DeliveryConfigEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order")
    listOfIntAdapter.toJson(writer, value.order)

    writer.name("stickers")
    mapOfIntAndStringAdapter.toJson(writer, value.stickers)

    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DeliveryConfigEntity").append(')') }
}
