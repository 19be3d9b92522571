/*
 * Reads and writes PersonalizedContentEntity, whose only key is collection, a list of
 * PersonalizedContentElementEntity. The list adapter is requested from Moshi for
 * List<PersonalizedContentElementEntity>, so each element is read by whatever adapter Moshi
 * supplies for that element type. Unknown keys are skipped.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

internal class PersonalizedContentEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalizedContentEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "collection",
  )

  private val collectionAdapter:
      JsonAdapter<List<@JvmSuppressWildcards PersonalizedContentElementEntity>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PersonalizedContentElementEntity::class.java), emptySet(), "collection")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): PersonalizedContentEntity {
    var errors: Set<String> = emptySet()
    // collection is optional: if the key is absent or its value is null, the entity is built with
    // a null collection and no error is recorded.
    var collection: List<PersonalizedContentElementEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> collection = collectionAdapter.fromJson(reader)
        -1 -> {
          // skipName and skipValue drop an unrecognised key together with its whole value, such as
          // a nested object, keeping the reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return PersonalizedContentEntity(
      collection = collection,
    )
  }

  public override fun toJson(writer: JsonWriter, value: PersonalizedContentEntity?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collection")
    collectionAdapter.toJson(writer, value.collection)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PersonalizedContentEntity").append(')') }
}
