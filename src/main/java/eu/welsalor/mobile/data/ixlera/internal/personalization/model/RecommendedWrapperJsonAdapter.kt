/*
 * Reads and writes the generic RecommendedWrapper<T>, whose single key data holds a list of T.
 * Moshi passes the concrete type argument in types, and the list adapter is built for
 * List<types[0]>, so each element is parsed with Moshi's adapter for that type. Problems are
 * collected and thrown together once the whole object has been read.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException
import java.lang.reflect.Type

internal class RecommendedWrapperJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>,
) : JsonAdapter<RecommendedWrapper<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "data",
  )

  private val dataAdapter: JsonAdapter<List<T>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      types[0]), emptySet(), "data")

  /**
   * The wrapper has one type parameter, so exactly one type is accepted; for example, a types
   * array of size 2 throws IllegalArgumentException.
   */
  init {
    val length = types.size
    if (length != 1) {
      throw IllegalArgumentException("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received $length")
    }
  }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): RecommendedWrapper<T> {
    var errors: Set<String?> = emptySet()
    var data: List<T>? = null
    // Set when "data" was present but null, so it is not also reported as missing.
    var hasData = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array still counts as data; only a JSON null or a missing key fails.
        0 -> {
          val dataResult = dataAdapter.fromJson(reader)
          if (dataResult == null) {
            // The message names both the Kotlin property data_ and the JSON key data.
            errors = errors + Util.unexpectedNull("data_", "data", reader).message
            hasData = true
          } else {
            data = dataResult
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (data == null && !hasData) {
      errors = errors + Util.missingProperty("data_", "data", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // data!! is reached only when data is non-null, since both the null case and the absent case
    // added an error above.
    return RecommendedWrapper(
      data = data!!,
    )
  }

  public override fun toJson(writer: JsonWriter, value: RecommendedWrapper<T>?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RecommendedWrapper").append(')') }
}
