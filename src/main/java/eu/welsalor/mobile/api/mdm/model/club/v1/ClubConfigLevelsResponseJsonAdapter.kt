/*
 * Converts ClubConfigLevelsResponse to and from a JSON object with the single key
 * club_config_level. fromJson walks the object's names, passes that key's value to a list adapter
 * obtained from Moshi, and skips every other name with its value; toJson emits the one key
 * whatever its value.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClubConfigLevelsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClubConfigLevelsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("club_config_level")

    /**
     * Fetched once from the shared Moshi; each list element is parsed by whichever adapter Moshi
     * supplies for ClubConfigLevelEntity.
     */
    private val nullableListOfClubConfigLevelEntityAdapter:
            JsonAdapter<List<ClubConfigLevelsResponse.ClubConfigLevelEntity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ClubConfigLevelsResponse.ClubConfigLevelEntity::class.java
            ),
            emptySet(), "clubConfigLevels"
        )

    override fun fromJson(reader: JsonReader): ClubConfigLevelsResponse {
        val errors: Set<String> = emptySet()
        var clubConfigLevels: List<ClubConfigLevelsResponse.ClubConfigLevelEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier list, so the last one wins.
                0 -> clubConfigLevels = nullableListOfClubConfigLevelEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or it would be taken as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // With the key absent the list stays null, so {} yields ClubConfigLevelsResponse(null).
        return ClubConfigLevelsResponse(clubConfigLevels)
    }

    override fun toJson(writer: JsonWriter, value: ClubConfigLevelsResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("club_config_level")
        nullableListOfClubConfigLevelEntityAdapter.toJson(writer, value.clubConfigLevels)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubConfigLevelsResponse)"
}
