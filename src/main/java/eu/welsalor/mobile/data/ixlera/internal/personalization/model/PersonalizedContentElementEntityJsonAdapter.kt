/*
 * Reads and writes PersonalizedContentElementEntity as a JSON object with keys content, uuid and
 * slug through Moshi's streaming reader and writer. fromJson walks the object once, collects every
 * problem in errors, and throws them together after endObject. content must be present and
 * non-null, while uuid and slug may be absent or null.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

internal class PersonalizedContentElementEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalizedContentElementEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "content",
    "uuid",
    "slug",
  )

  private val contentAdapter: JsonAdapter<PersonalizedCollectionElementContentEntity> =
    moshi.adapter(PersonalizedCollectionElementContentEntity::class.java, emptySet(), "content")

  /**
   * One nullable String adapter serves both uuid and slug, since both are plain strings.
   */
  private val uuidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "uuid")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): PersonalizedContentElementEntity {
    // Problems are gathered here rather than thrown at once, so a payload with several faults
    // reports them all in one JsonDataException, one message per line.
    var errors: Set<String?> = emptySet()
    var content: PersonalizedCollectionElementContentEntity? = null
    var uuid: String? = null
    var slug: String? = null
    // Set when "content" was present but null, so it is not also reported as missing.
    var hasContent = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key; a repeated key
      // simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          val contentResult = contentAdapter.fromJson(reader)
          // If content appears twice, first null and then an object, the null message stays in
          // errors, so the read still fails.
          if (contentResult == null) {
            errors = errors + Util.unexpectedNull("content", "content", reader).message
            hasContent = true
          } else {
            content = contentResult
          }
        }
        1 -> uuid = uuidAdapter.fromJson(reader)
        2 -> slug = uuidAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (content == null && !hasContent) {
      errors = errors + Util.missingProperty("content", "content", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // content!! cannot throw here, because both a null and an absent content already added an
    // error above.
    return PersonalizedContentElementEntity(
      content = content!!,
      uuid = uuid,
      slug = slug,
    )
  }

  public override fun toJson(writer: JsonWriter, value: PersonalizedContentElementEntity?):
      Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.name("uuid")
    uuidAdapter.toJson(writer, value.uuid)
    writer.name("slug")
    uuidAdapter.toJson(writer, value.slug)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PersonalizedContentElementEntity").append(')') }
}
