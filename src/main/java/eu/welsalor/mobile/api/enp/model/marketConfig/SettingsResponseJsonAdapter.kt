/*
 * Turns a JSON object with an "elements" array into a SettingsResponse and back. Each array
 * element is decoded by a list adapter that Moshi builds from its SettingEntity adapter; this
 * class only walks the outer object and skips any other key.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("elements")

    /**
     * Types.newParameterizedType builds the List<SettingEntity> type, so Moshi returns an adapter
     * for that element type rather than for a raw List.
     */
    private val settingEntitiesAdapter: JsonAdapter<List<SettingEntity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SettingEntity::class.java), emptySet(),
            "settingEntities"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SettingsResponse)"

    override fun fromJson(reader: JsonReader): SettingsResponse {
        val errors: Set<JsonDataException> = emptySet()
        var settingEntities: List<SettingEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing "elements" key leaves settingEntities null rather than an empty list;
                // e.g. {"total": 3} gives SettingsResponse(null).
                0 -> settingEntities = settingEntitiesAdapter.fromJson(reader)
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
        return SettingsResponse(settingEntities)
    }

    override fun toJson(writer: JsonWriter, value: SettingsResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the JSON name "elements" for the Kotlin property settingEntities, the same name
        // that fromJson reads.
        writer.name("elements")
        settingEntitiesAdapter.toJson(writer, value.settingEntities)
        writer.endObject()
    }
}
