/*
 * Reads and writes AppVersionsInfoStoreEntity as a JSON object with two nullable string fields.
 * fromJson steps through the object's names and matches each one against the options table by
 * index. Each matched value is read through one shared nullable String adapter, and any other name
 * is skipped. Both fields may be absent or null, so nothing is ever recorded as an error. toJson
 * writes mandatoryAppVersion and then optionalAppVersion through the same adapter.
 */
package eu.welsalor.mobile.data.marketconfig.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AppVersionsInfoStoreEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppVersionsInfoStoreEntity>() {

  /**
   * The position of each name here is the index that selectName returns, so it must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mandatoryAppVersion",
      "optionalAppVersion")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mandatoryAppVersion")

  override fun fromJson(reader: JsonReader): AppVersionsInfoStoreEntity {
    // Nothing is ever added to this set, so the check after endObject never throws.
    val errors: Set<String> = emptySet()
    var mandatoryAppVersion: String? = null
    var optionalAppVersion: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 or 1 for a known name and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> mandatoryAppVersion = nullableStringAdapter.fromJson(reader)
        1 -> optionalAppVersion = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the name and its value leaves the reader on the next name, or at the
          // object's end.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return AppVersionsInfoStoreEntity(
        mandatoryAppVersion = mandatoryAppVersion,
        optionalAppVersion = optionalAppVersion,
    )
  }

  override fun toJson(writer: JsonWriter, value: AppVersionsInfoStoreEntity?) {
    // A null root value is refused here, and the message points to nullSafe() for callers that
    // need null support.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mandatoryAppVersion")
    nullableStringAdapter.toJson(writer, value.mandatoryAppVersion)

    writer.name("optionalAppVersion")
    nullableStringAdapter.toJson(writer, value.optionalAppVersion)

    writer.endObject()
  }

  /**
   * The number only sets the builder's starting capacity. The resulting text is what printing this
   * adapter shows.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AppVersionsInfoStoreEntity").append(')') }
}
