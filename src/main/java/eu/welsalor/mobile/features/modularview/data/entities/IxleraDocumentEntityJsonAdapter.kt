/*
 * Converts between a JSON object and IxleraDocumentEntity, passing the nested "document" object to
 * a DocumentEntity adapter obtained from Moshi. Only that key is read or written.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class IxleraDocumentEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IxleraDocumentEntity>() {
  /**
   * In selectName results, index 0 maps to "document" and any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("document")

  private val documentAdapter: JsonAdapter<IxleraDocumentEntity.DocumentEntity?> =
      moshi.adapter(IxleraDocumentEntity.DocumentEntity::class.java, emptySet(), "document")

  override fun fromJson(reader: JsonReader): IxleraDocumentEntity {
    var document: IxleraDocumentEntity.DocumentEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "document" key overwrites the earlier value, and an absent one leaves
        // document null.
        0 -> document = documentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return IxleraDocumentEntity(
        document = document
    )
  }

  /**
   * Always writes the "document" key, handing a null document to the nested adapter.
   * rowBackgroundColor is not written.
   */
  override fun toJson(writer: JsonWriter, value: IxleraDocumentEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("document")
    documentAdapter.toJson(writer, value.document)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("IxleraDocumentEntity").append(')') }
}
