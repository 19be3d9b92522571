/*
 * Converts one ClubConfigLevelEntity to and from a JSON object with five known keys. fromJson
 * starts every field at null, fills a field when selectName matches its key, skips unknown keys,
 * then builds the entity from whatever was seen; toJson writes all five keys in declaration order.
 * Three shared adapters, for Int, String and Double, do the per-value work, and each String or
 * Double adapter serves two fields.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClubConfigLevelsResponse_ClubConfigLevelEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClubConfigLevelsResponse.ClubConfigLevelEntity>() {
    /**
     * selectName returns a key's index in this list or -1, and the when branches in fromJson rely
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "club_level_id", "club_config_level_country_code", "club_level_name", "club_config_level_no_of_points_from",
        "club_config_level_no_of_points_to"
    )

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter rather than the primitive one, so a
     * JSON null is returned as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "clubLevelId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "clubConfigLevelCountryCode")

    /**
     * Used for both points bounds; a whole number such as 100 is read as 100.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "clubConfigLevelNoOfPointsFrom")

    override fun fromJson(reader: JsonReader): ClubConfigLevelsResponse.ClubConfigLevelEntity {
        val errors: Set<String> = emptySet()
        var clubLevelId: Int? = null
        var clubConfigLevelCountryCode: String? = null
        var clubLevelName: String? = null
        var clubConfigLevelNoOfPointsFrom: Double? = null
        var clubConfigLevelNoOfPointsTo: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"club_level_id":3,"club_level_name":"Gold","x":1} matches index 0 and 2,
            // skips x, and yields an entity with id 3, name Gold and the other three fields null.
            when (reader.selectName(options)) {
                0 -> clubLevelId = nullableIntAdapter.fromJson(reader)
                1 -> clubConfigLevelCountryCode = nullableStringAdapter.fromJson(reader)
                2 -> clubLevelName = nullableStringAdapter.fromJson(reader)
                3 -> clubConfigLevelNoOfPointsFrom = nullableDoubleAdapter.fromJson(reader)
                4 -> clubConfigLevelNoOfPointsTo = nullableDoubleAdapter.fromJson(reader)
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
        return ClubConfigLevelsResponse.ClubConfigLevelEntity(
            clubLevelId = clubLevelId,
            clubConfigLevelCountryCode = clubConfigLevelCountryCode,
            clubLevelName = clubLevelName,
            clubConfigLevelNoOfPointsFrom = clubConfigLevelNoOfPointsFrom,
            clubConfigLevelNoOfPointsTo = clubConfigLevelNoOfPointsTo
        )
    }

    /**
     * Keys are written in a fixed order; reading does not depend on it because selectName matches
     * by name. Whether null fields appear in the output depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: ClubConfigLevelsResponse.ClubConfigLevelEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("club_level_id")
        nullableIntAdapter.toJson(writer, value.clubLevelId)
        writer.name("club_config_level_country_code")
        nullableStringAdapter.toJson(writer, value.clubConfigLevelCountryCode)
        writer.name("club_level_name")
        nullableStringAdapter.toJson(writer, value.clubLevelName)
        writer.name("club_config_level_no_of_points_from")
        nullableDoubleAdapter.toJson(writer, value.clubConfigLevelNoOfPointsFrom)
        writer.name("club_config_level_no_of_points_to")
        nullableDoubleAdapter.toJson(writer, value.clubConfigLevelNoOfPointsTo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubConfigLevelsResponse.ClubConfigLevelEntity)"
}
