/*
 * Reads and writes ClubLogo, whose only field travels as the string under "value" in a JSON
 * object; other keys are skipped on read and never produced on write.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class SettingEntity_ClubLogoJsonAdapter(moshi: Moshi) : JsonAdapter<SettingEntity.ClubLogo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * The String adapter from Moshi reads JSON null as null and reads a number as its text, e.g.
     * 12 becomes "12", but a boolean throws JsonDataException.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SettingEntity.ClubLogo {
        val missingProperties: Set<String> = emptySet()
        reader.beginObject()
        var testingsvg: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> testingsvg = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        if (missingProperties.size != 0) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
        return SettingEntity.ClubLogo(testingsvg)
    }

    /**
     * A null ClubLogo itself is rejected with KotlinNullPointerException, while a ClubLogo with a
     * null logo is accepted and, under default writer settings, produces no "value" key.
     */
    override fun toJson(writer: JsonWriter, value: SettingEntity.ClubLogo?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.logo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SettingEntity.ClubLogo)"
}
