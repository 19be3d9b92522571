/*
 * Generic adapter for ContentWrapper. It resolves the adapter for the payload from the single type
 * argument that Moshi passes in at construction. When reading, it keeps only the "content" value
 * and skips every other key. When writing, it emits only that key. For example,
 * ContentWrapper<List<String>> arrives with types holding just List<String>.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

@Suppress("unused")
internal class ContentWrapperJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<ContentWrapper<T>>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * Property initializers and init blocks run in declaration order, so this lookup runs before the
   * size check below, and an empty types array throws here instead of at the check.
   */
  private val contentAdapter: JsonAdapter<T> =
      moshi.adapter(types[0], emptySet(), "content")

  init {
    // Exactly one type argument is accepted, which matches the single type parameter T.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  override fun fromJson(reader: JsonReader): ContentWrapper<T> {
    var content: T? = null
    val errors: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = contentAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // If "content" never appeared, content is still null at this point and is passed through the
    // unchecked cast as it is.
    @Suppress("UNCHECKED_CAST")
    return ContentWrapper(
      content = content as T
    )
  }

  override fun toJson(writer: JsonWriter, value: ContentWrapper<T>?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ContentWrapper").append(')') }
}
