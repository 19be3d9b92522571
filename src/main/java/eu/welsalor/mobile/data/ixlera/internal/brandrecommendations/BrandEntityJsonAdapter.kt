/*
 * Converts a BrandEntity to and from a JSON object with the keys "category_id", "image_url_png"
 * and "producer". fromJson walks the object's names, matches each one against the options table,
 * and parses the value with the list adapter or the shared string adapter. It skips unknown names
 * together with their values. Any key that never appears leaves its field null. toJson always
 * writes all three keys in the same order, and passes nulls to the nullable adapters.
 */
package eu.welsalor.mobile.data.ixlera.internal.brandrecommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

internal class BrandEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrandEntity>() {
  /**
   * selectName returns the index in this table, so the order must match the when branches below: 0
   * is category_id, 1 is image_url_png, 2 is producer.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id",
      "image_url_png", "producer")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "categoryIds")

  /**
   * Shared by imageUrl and producer, because both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  override fun fromJson(reader: JsonReader): BrandEntity {
    val errors: Set<String> = emptySet()
    var categoryIds: List<String>? = null
    var imageUrl: String? = null
    var producer: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For {"producer":"X","extra":1}, producer takes branch 2 and extra gives -1, so its name
      // and value are skipped. If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> categoryIds = nullableListOfStringAdapter.fromJson(reader)
        1 -> imageUrl = nullableStringAdapter.fromJson(reader)
        2 -> producer = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return BrandEntity(
        categoryIds = categoryIds,
        imageUrl = imageUrl,
        producer = producer,
    )
  }

  override fun toJson(writer: JsonWriter, value: BrandEntity?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    nullableListOfStringAdapter.toJson(writer, value.categoryIds)
    writer.name("image_url_png")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("producer")
    nullableStringAdapter.toJson(writer, value.producer)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BrandEntity)"
}
