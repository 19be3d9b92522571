/*
 * Moshi adapter that turns a JSON object with a required best_size string into
 * RecommendedSizeEntity and back. fromJson reads best_size through a String adapter from Moshi and
 * skips every other key. It throws one JsonDataException if the value was null or absent. toJson
 * writes the single key.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendedSizeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedSizeEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("best_size")

    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(), "bestSize"
        )
    }

    override fun fromJson(reader: JsonReader): RecommendedSizeEntity {
        var errors: Set<String?> = emptySet()
        var bestSize: String? = null
        var bestSize_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for best_size and -1 for any other key, so
            // {"best_size":"M","extra":1} keeps "M" and skips extra.
            when (reader.selectName(options)) {
                0 -> {
                    bestSize = nullableStringAdapter.fromJson(reader)
                    if (bestSize == null) {
                        errors = errors + Util.unexpectedNull("bestSize", "best_size", reader).message
                        // Flags the key as seen but null, so the missing check after the loop
                        // stays quiet and only the null message is reported.
                        bestSize_set = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only an absent best_size reaches this branch, and it yields a missing-property error
        // instead of an unexpected-null one.
        if (!bestSize_set && bestSize == null) {
            errors = errors + Util.missingProperty("bestSize", "best_size", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // bestSize is non-null here, because every null path added an error and threw above.
        return RecommendedSizeEntity(
                bestSize = bestSize!!
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendedSizeEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("best_size")
        nullableStringAdapter.toJson(writer, value.bestSize)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecommendedSizeEntity)"
    }
}
