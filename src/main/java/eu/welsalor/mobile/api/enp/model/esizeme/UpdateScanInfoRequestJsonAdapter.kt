/*
 * Converts UpdateScanInfoRequest to and from a JSON object with keys "name" and "default",
 * skipping any others. Absent keys keep the data class defaults, a null name and false. A null
 * "name" is accepted, but a null "default" is collected as an error and thrown as a
 * JsonDataException after the object closes.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class UpdateScanInfoRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateScanInfoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "default")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDefault")

  public override fun fromJson(reader: JsonReader): UpdateScanInfoRequest {
    var errors: Set<String?> = emptySet()
    var name: String? = null
    var isDefault: Boolean = false
    // Each cleared bit marks a property that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A null "default" still clears its bit below, yet the collected error throws before the
          // mask is ever checked.
          val value = booleanAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("isDefault", "default", reader).message
          } else {
            isDefault = value
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // mask0 starts at -1, all bits set; "name" clears bit 0 (0xfffffffe) and "default" clears bit
    // 1, leaving 0xfffffffc once both were read. Either branch builds the object from the locals,
    // which already hold the defaults for absent keys.
    return if (mask0 == 0xfffffffc.toInt()) {
      UpdateScanInfoRequest(
          name = name,
          isDefault = isDefault,
      )
    } else {
      UpdateScanInfoRequest(
          name = name,
          isDefault = isDefault,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: UpdateScanInfoRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("default")
    booleanAdapter.toJson(writer, value.isDefault)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UpdateScanInfoRequest)"
}
