/*
 * Reads and writes the inner DocumentEntity object, whose single "content" key holds a component
 * parsed by whatever ComponentEntity adapter Moshi supplies.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class IxleraDocumentEntity_DocumentEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IxleraDocumentEntity.DocumentEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * Resolved once at construction. Moshi must be able to supply an adapter for the ComponentEntity
   * interface, or building this adapter fails.
   */
  private val contentAdapter: JsonAdapter<ComponentEntity?> = moshi.adapter(ComponentEntity::class.java,
      emptySet(), "content")

  override fun fromJson(reader: JsonReader): IxleraDocumentEntity.DocumentEntity {
    var content: ComponentEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"content": {...}, "x": 1}, "content" selects 0 and is parsed, while "x" selects -1
      // and both its name and value are skipped.
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return IxleraDocumentEntity.DocumentEntity(
        content = content
    )
  }

  /**
   * A null value is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: IxleraDocumentEntity.DocumentEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("IxleraDocumentEntity.DocumentEntity").append(')') }
}
