/*
 * Maps SettingEntity.IsIxleraRecommendationsEnabled to and from a JSON object with a single known
 * member, "value", holding a nullable boolean. fromJson consumes one whole object and ignores
 * members with other names. toJson writes the object back from the enabled property.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SettingEntity_IsIxleraRecommendationsEnabledJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SettingEntity.IsIxleraRecommendationsEnabled>() {

    /**
     * Options lets selectName match "value" and report index 0; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.IsIxleraRecommendationsEnabled {
        val errors = emptySet<String>()
        reader.beginObject()
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    enabled = booleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName has already consumed the name, and skipValue then consumes its
                    // value, including a nested object or array, so the next hasNext sees the
                    // following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return SettingEntity.IsIxleraRecommendationsEnabled(enabled)
    }

    override fun toJson(writer: JsonWriter, value: SettingEntity.IsIxleraRecommendationsEnabled?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // A null enabled is passed to the boxed adapter as JSON null.
        booleanAdapter.toJson(writer, value.enabled)
        writer.endObject()
    }

    override fun toString(): String = buildString(72) {
            append("GeneratedJsonAdapter(").append("SettingEntity.IsIxleraRecommendationsEnabled")
            append(')')
        }
}
