/*
 * Converts InvoiceDataEntity to and from a JSON object with keys "url" and "number". Both fields
 * are nullable, so a missing key or a JSON null simply leaves that field null. Unknown keys are
 * skipped together with their values.
 */
package eu.welsalor.mobile.api.enp.model.invoice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InvoiceDataEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InvoiceDataEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "number")

  /**
   * One adapter serves both fields, since each is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  public override fun fromJson(reader: JsonReader): InvoiceDataEntity {
    val errors: Set<String?> = emptySet()
    var url: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> number = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the name and its value keeps the reader positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return InvoiceDataEntity(
        url = url,
        number = number,
    )
  }

  public override fun toJson(writer: JsonWriter, value: InvoiceDataEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("number")
    nullableStringAdapter.toJson(writer, value.number)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InvoiceDataEntity)"
}
