/*
 * Reads and writes ClubBenefitsResponse as a JSON object with the keys statuses and title. The
 * list goes through a Moshi adapter for ClubStatusEntity lists and the title through a nullable
 * String adapter. fromJson walks the object's names, matching each against a prebuilt options
 * table by index. Unknown keys are skipped, and absent keys leave their field null. toJson emits
 * both names in a fixed order.
 */
package eu.welsalor.mobile.data.ixlera.internal.clubbenefits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ClubBenefitsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClubBenefitsResponse>() {
  /**
   * Option indices must match the when branches in fromJson: 0 is statuses and 1 is title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statuses", "title")

  private val nullableListOfClubStatusEntityAdapter:
      JsonAdapter<List<ClubStatusEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClubStatusEntity::class.java),
      emptySet(), "statuses")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ClubBenefitsResponse").append(')') }

  override fun fromJson(reader: JsonReader): ClubBenefitsResponse {
    // The errors set is never added to because both fields are nullable, so the check after
    // endObject never throws.
    val errors: Set<String> = emptySet()
    var statuses: List<ClubStatusEntity>? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"extra":1,"title":"Gold"} gives -1 for extra, which is skipped, and 1 for title,
      // so statuses stays null and title becomes Gold.
      when (reader.selectName(options)) {
        0 -> statuses = nullableListOfClubStatusEntityAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays or objects, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return ClubBenefitsResponse(
        statuses = statuses,
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ClubBenefitsResponse?) {
    // A null value is rejected here because this adapter only writes non-null responses.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statuses")
    nullableListOfClubStatusEntityAdapter.toJson(writer, value.statuses)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
