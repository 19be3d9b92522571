/*
 * Reads and writes VersionsResponse as a JSON object with four string fields. A single String
 * adapter decodes every field, and the index that selectName returns picks which local variable
 * receives the result; fields absent from the JSON stay null, and unknown ones are skipped.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VersionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VersionsResponse>() {
    /**
     * Order matters: the indexes 0 to 3 that selectName returns follow this list and must stay in
     * step with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "minimal_app_version", "optional_app_version",
        "newest_app_version"
    )

    /**
     * Shared by all four fields, since each one is a nullable string.
     */
    private val valueAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(VersionsResponse)"

    override fun fromJson(reader: JsonReader): VersionsResponse {
        val errors: Set<JsonDataException> = emptySet()
        var id: String? = null
        var minimalAppVersion: String? = null
        var optionalAppVersion: String? = null
        var newestAppVersion: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"newest_app_version": "3.1", "id": "a"} returns 3 and then 0, giving id
            // "a", newestAppVersion "3.1", and null for the other two.
            when (reader.selectName(options)) {
                0 -> id = valueAdapter.fromJson(reader)
                1 -> minimalAppVersion = valueAdapter.fromJson(reader)
                2 -> optionalAppVersion = valueAdapter.fromJson(reader)
                3 -> newestAppVersion = valueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        return VersionsResponse(
            id = id,
            minimalAppVersion = minimalAppVersion,
            optionalAppVersion = optionalAppVersion,
            newestAppVersion = newestAppVersion
        )
    }

    override fun toJson(writer: JsonWriter, value: VersionsResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every name in a fixed order, whatever the key order of the input was, taking each
        // value from the matching property.
        writer.beginObject()
        writer.name("id")
        valueAdapter.toJson(writer, value.id)
        writer.name("minimal_app_version")
        valueAdapter.toJson(writer, value.minimalAppVersion)
        writer.name("optional_app_version")
        valueAdapter.toJson(writer, value.optionalAppVersion)
        writer.name("newest_app_version")
        valueAdapter.toJson(writer, value.newestAppVersion)
        writer.endObject()
    }
}
