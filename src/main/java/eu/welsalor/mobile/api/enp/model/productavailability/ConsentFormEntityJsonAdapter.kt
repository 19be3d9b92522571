/*
 * Converts ConsentFormEntity to and from a JSON object whose ids key is required and must not be
 * null. Parsing collects problems into a set and throws them together as one JsonDataException
 * after the object is closed.
 */
package eu.welsalor.mobile.api.enp.model.productavailability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ConsentFormEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentFormEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("ids")

  private val listAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "ids")

  public override fun toString(): String = "GeneratedJsonAdapter(ConsentFormEntity)"

  public override fun fromJson(reader: JsonReader): ConsentFormEntity {
    val errors = mutableSetOf<String?>()
    reader.beginObject()

    var ids: List<Int>? = null
    // Marks that ids appeared as null, so the missing-property check below adds no second error
    // for the same key.
    var idsSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // ids
        0 -> {
          val _value = listAdapter.fromJson(reader)
          if (_value == null) {
            errors.add(Util.unexpectedNull("ids", "ids", reader).message)
            idsSet = true
          } else {
            ids = _value
          }
        }
      }
    }
    reader.endObject()
    // Trace: {} gives the missing-property error. {"ids":null,"ids":[3]} sets ids to [3] but still
    // throws, because the null already added an error.
    if (ids == null && !idsSet) {
      errors.add(Util.missingProperty("ids", "ids", reader).message)
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // The !! cannot fail here, since a null ids always adds an error above.
    return ConsentFormEntity(
        ids = ids!!,
    )
  }

  public override fun toJson(writer: JsonWriter, value: ConsentFormEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("ids")
    listAdapter.toJson(writer, value.ids)

    writer.endObject()
  }
}
