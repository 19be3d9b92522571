/*
 * Converts GetProductsFiltersQuery.EsizeMeScan to and from a JSON object whose single key scan_id
 * maps to the scanId property.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class GetProductsFiltersQuery_EsizeMeScanJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetProductsFiltersQuery.EsizeMeScan>() {
  private val options: JsonReader.Options = JsonReader.Options.of("scan_id")

  /**
   * The "scanId" argument names the Kotlin property, while reading and writing use the JSON key
   * scan_id.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "scanId")

  override
      fun toString(): String = "GeneratedJsonAdapter(GetProductsFiltersQuery.EsizeMeScan)"

  override fun fromJson(reader: JsonReader): GetProductsFiltersQuery.EsizeMeScan {
    var set = emptySet<String>()
    reader.beginObject()
    var scanId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // scanId is optional: an absent key or a JSON null both leave it null, so {} yields
        // EsizeMeScan(scanId = null).
        0 -> scanId = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    if (set.size > 0) {
      throw JsonDataException(set.joinToString("\n"))
    }
    return GetProductsFiltersQuery.EsizeMeScan(
        scanId = scanId
    )
  }

  /**
   * A null scanId is still handed to the String adapter; unless the writer serializes nulls,
   * scan_id is then left out and the output is {}.
   */
  override fun toJson(writer: JsonWriter, value: GetProductsFiltersQuery.EsizeMeScan?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scan_id")
    stringAdapter.toJson(writer, value.scanId)
    writer.endObject()
  }
}
