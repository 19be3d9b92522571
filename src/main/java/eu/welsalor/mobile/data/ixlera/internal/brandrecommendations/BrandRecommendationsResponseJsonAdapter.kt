/*
 * Parses the top-level object and requires a non-null "categories" list, which is read through a
 * list-of-BrandEntity adapter. Unknown keys are skipped. fromJson gathers problems in errors and
 * throws them together as one JsonDataException after the object is closed. The
 * categoriesNullReported flag keeps an explicit null from also being reported as missing. toJson
 * writes the single key and rejects a null value.
 */
package eu.welsalor.mobile.data.ixlera.internal.brandrecommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

internal class BrandRecommendationsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrandRecommendationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  private val listOfBrandEntityAdapter: JsonAdapter<List<BrandEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrandEntity::class.java),
      emptySet(), "categories")

  override fun fromJson(reader: JsonReader): BrandRecommendationsResponse {
    var errors: Set<String?> = emptySet()
    var categories: List<BrandEntity>? = null
    // Set once an explicit null was reported, so it is not also reported as missing
    var categoriesNullReported = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = listOfBrandEntityAdapter.fromJson(reader)
          // An explicit null records an error but does not stop reading. If the key repeats, for
          // example null and then a valid list, the recorded error still makes the parse throw.
          if (result == null) {
            errors = errors + Util.unexpectedNull("categories", "categories", reader).message
            categoriesNullReported = true
          } else {
            categories = result
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This only runs when the key never appeared at all, so {} throws a missing-property error.
    if (categories == null && !categoriesNullReported) {
      errors = errors + Util.missingProperty("categories", "categories", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reaching this point means no errors were found, so categories was set and the !! cannot
    // fail.
    return BrandRecommendationsResponse(
        categories = categories!!
    )
  }

  override fun toJson(writer: JsonWriter, value: BrandRecommendationsResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    listOfBrandEntityAdapter.toJson(writer, value.categories)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BrandRecommendationsResponse)"
}
