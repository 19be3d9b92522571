/*
 * Maps Attribute to and from a five-key JSON object. The three string keys share one Moshi string
 * adapter. The two lists use adapters built from parameterized List types, and the ExtendedValue
 * one comes from whatever adapter Moshi resolves for that type. fromJson fills five local
 * variables key by key and builds the Attribute once the object closes; toJson writes the keys in
 * the same fixed order as options.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import kotlin.KotlinNullPointerException

/**
 * A `JsonAdapter` for [Attribute] with the `@Json` annotations honored.
 */
internal class AttributeJsonAdapter(moshi: Moshi) : JsonAdapter<Attribute>() {
  /**
   * The position of each name here is the number matched in fromJson's when. Reordering this list
   * without renumbering those branches would store values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "values", "original_name",
      "extended_values")

  /**
   * Shared by id, name and original_name, since all three are nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val valuesAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "values")

  private val extendedValuesAdapter: JsonAdapter<List<ExtendedValue>?> =
      moshi.adapter<List<ExtendedValue>?>(Types.newParameterizedType(List::class.java,
      ExtendedValue::class.java), emptySet(), "extendedValues")

  override fun toString(): String = "GeneratedJsonAdapter(${"Attribute"})"

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Attribute? {
    val errors = emptySet<String>()
    var id: String? = null
    var name: String? = null
    var values: List<String>? = null
    var originalName: String? = null
    var extendedValues: List<ExtendedValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> values = valuesAdapter.fromJson(reader)
        3 -> originalName = stringAdapter.fromJson(reader)
        // The snake_case key "extended_values" (index 4) lands in extendedValues. Keys not in
        // options, such as "unit", are skipped together with their values.
        4 -> extendedValues = extendedValuesAdapter.fromJson(reader)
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
    // Absent keys stay null, so {"id":"7"} yields Attribute("7", null, null, null, null).
    return Attribute(
        id = id,
        name = name,
        values = values,
        originalName = originalName,
        extendedValues = extendedValues
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Attribute?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("values")
    valuesAdapter.toJson(writer, value.values)
    writer.name("original_name")
    stringAdapter.toJson(writer, value.originalName)
    writer.name("extended_values")
    extendedValuesAdapter.toJson(writer, value.extendedValues)
    writer.endObject()
  }
}
