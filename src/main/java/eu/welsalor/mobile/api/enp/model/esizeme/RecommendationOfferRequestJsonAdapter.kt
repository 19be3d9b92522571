/*
 * Moshi adapter that reads and writes RecommendationOfferRequest as a JSON object with the keys
 * offer_id and safesize_scan_id. fromJson walks the object once and matches each name against a
 * prebuilt options table. It hands each value to an Int or String adapter taken from Moshi in
 * init. Every problem goes into one error set before the object is built. toJson writes both keys
 * in a fixed order through the same adapters.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendationOfferRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationOfferRequest>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is offer_id, 1 is
     * safesize_scan_id, and -1 means no match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offer_id", "safesize_scan_id")

    private val nullableIntAdapter: JsonAdapter<Int?>

    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        nullableIntAdapter = moshi.adapter(
            Int::class.java,
            emptySet(), "offerId"
        )
        nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(), "safesizeScanId"
        )
    }

    override fun fromJson(reader: JsonReader): RecommendationOfferRequest {
        // Problems are collected rather than thrown at once, so a body missing both keys reports
        // both messages joined by a newline.
        var errors: Set<String?> = emptySet()
        var offerId: Int? = null
        var safesizeScanId: String? = null
        var offerId_set = false
        var safesizeScanId_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    offerId = nullableIntAdapter.fromJson(reader)
                    if (offerId == null) {
                        errors = errors + Util.unexpectedNull("offerId", "offer_id", reader).message
                        // Marks the key as seen but null, so the missing-property check after the
                        // loop adds no second error for the same field.
                        offerId_set = true
                    }
                }
                1 -> {
                    safesizeScanId = nullableStringAdapter.fromJson(reader)
                    if (safesizeScanId == null) {
                        errors = errors + Util.unexpectedNull("safesizeScanId", "safesize_scan_id", reader).message
                        safesizeScanId_set = true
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
        // This check is reached only when the key never appeared, because a present but null value
        // has already added its own error.
        if (!offerId_set && offerId == null) {
            errors = errors + Util.missingProperty("offerId", "offer_id", reader).message
        }
        if (!safesizeScanId_set && safesizeScanId == null) {
            errors = errors + Util.missingProperty("safesizeScanId", "safesize_scan_id", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Neither !! can throw here, because any null field left an error and the throw above
        // fired first.
        return RecommendationOfferRequest(
                offerId = offerId!!,
                safesizeScanId = safesizeScanId!!
        )
    }

    override fun toJson(writer: JsonWriter, value: RecommendationOfferRequest?) {
        if (value == null) {
            // Null input is rejected, so callers that need null support must wrap the adapter with
            // nullSafe().
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offer_id")
        nullableIntAdapter.toJson(writer, value.offerId)
        writer.name("safesize_scan_id")
        nullableStringAdapter.toJson(writer, value.safesizeScanId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecommendationOfferRequest)"
    }
}
