/*
 * Converts InfoboxResponse to and from a JSON object whose "infoboxes" key must hold a non-null
 * array. Each element is decoded by the InfoboxEntity adapter that Moshi supplies. fromJson tracks
 * whether the key appeared, gathers every problem and throws them together once the object is
 * closed. toJson writes the list back under the same key.
 */
package eu.welsalor.mobile.data.ixlera.internal.infoboxcontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InfoboxResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InfoboxResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("infoboxes")

  /**
   * A JSON null array decodes to null and is reported below, while an empty array gives an empty
   * list and passes.
   */
  private val mutableListOfInfoboxEntityAdapter: JsonAdapter<MutableList<InfoboxEntity>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      InfoboxEntity::class.java), emptySet(), "infoboxes")

  override fun fromJson(reader: JsonReader): InfoboxResponse {

    var infoboxes: MutableList<InfoboxEntity>? = null
    var _errors = emptySet<String?>()
    reader.beginObject()
    var infoboxes_present = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          infoboxes = mutableListOfInfoboxEntityAdapter.fromJson(reader)
          if (infoboxes == null) {
            _errors += Util.unexpectedNull("infoboxes",
                    "infoboxes", reader).message
            // Already reported, so it is not reported as missing too.
            infoboxes_present = true
            // infoboxes_present is already true, so the missing check below adds no second
            // message.
            continue
          }
          infoboxes_present = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (!infoboxes_present) {
      _errors += Util.missingProperty("infoboxes", "infoboxes", reader).message
    }
    if (_errors.isNotEmpty()) {
      throw JsonDataException(_errors.joinToString("\n"))
    }
    // infoboxes is non-null here, because every path that left it null added an error and threw.
    return InfoboxResponse(
        infoboxes = infoboxes!!,
    )
  }

  override fun toJson(writer: JsonWriter, value: InfoboxResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("infoboxes")
    // toMutableList copies the list so it fits the adapter's MutableList type.
    mutableListOfInfoboxEntityAdapter.toJson(writer, value.infoboxes.toMutableList())
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("InfoboxResponse").append(')') }
}
