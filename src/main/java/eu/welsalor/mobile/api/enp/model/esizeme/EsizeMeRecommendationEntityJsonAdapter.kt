/*
 * Converts EsizeMeRecommendationEntity to and from a JSON object with a single key. fromJson
 * requires scan_id to be present and non-null and skips every other key. A null or missing scan_id
 * is recorded and thrown as a JsonDataException, but only after the whole object is read. toJson
 * writes the single key and rejects a null entity.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EsizeMeRecommendationEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EsizeMeRecommendationEntity>() {
    /**
     * Index 0 of these options selects the branch that reads scan_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scan_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "scanId")

    override fun fromJson(reader: JsonReader): EsizeMeRecommendationEntity {
        var scanId: String? = null
        var scanIdSet = false
        val jsonParsingErrors: MutableSet<String> = mutableSetOf()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        jsonParsingErrors += Util.unexpectedNull("scanId", "scan_id", reader).message!!
                        // Setting the flag keeps a null scan_id from also being reported as
                        // missing.
                        scanIdSet = true
                    } else {
                        scanId = token
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} reaches this check with scanId null and the flag false, which gives a
        // missing-property error.
        if (!scanIdSet && scanId == null) {
            jsonParsingErrors += Util.missingProperty("scanId", "scan_id", reader).message!!
        }
        if (jsonParsingErrors.isNotEmpty()) {
            throw JsonDataException(jsonParsingErrors.joinToString("\n"))
        }
        // This line runs only when no error was gathered, so scanId is non-null.
        return EsizeMeRecommendationEntity(scanId!!)
    }

    override fun toJson(writer: JsonWriter, value: EsizeMeRecommendationEntity?) {
        // A null entity is refused here instead of being written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scan_id")
        stringAdapter.toJson(writer, value.scanId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EsizeMeRecommendationEntity)"
}
