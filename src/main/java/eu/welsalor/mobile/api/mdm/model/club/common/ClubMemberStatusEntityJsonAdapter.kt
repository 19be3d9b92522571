/*
 * Reads and writes ClubMemberStatusEntity with Moshi, key by key. fromJson walks the object once,
 * matches each name against the options table by index, hands each value to a boxed Int, Double or
 * String adapter and skips unknown keys. The collected locals become the entity only after the
 * object is closed. toJson writes all seven keys in a fixed order through the same three delegate
 * adapters.
 */
package eu.welsalor.mobile.api.mdm.model.club.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClubMemberStatusEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubMemberStatusEntity>() {
    /**
     * Index order here is the contract for the when branches in fromJson: index 0 is
     * club_member_id through 6 for reached_level_date. Adding or reordering a key means updating
     * both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("club_member_id", "club_level_id",
        "no_of_points", "no_of_points_to_next_level", "no_of_points_to_degradation",
        "level_degradation_date", "reached_level_date")

    /**
     * javaObjectType requests java.lang.Integer rather than primitive int so null can be
     * represented. The last argument is only a field name Moshi uses in its error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "clubMemberId")

    /**
     * Shared by all three point fields, although the field name given for error messages is
     * noOfPoints even when the other two are read.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "noOfPoints")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "levelDegradationDate")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ClubMemberStatusEntity").append(')')
    }

    /**
     * A key that is absent leaves its local at null. A key that appears twice keeps the last value
     * read, since each match simply reassigns the local.
     */
    override fun fromJson(reader: JsonReader): ClubMemberStatusEntity {
        val errors = emptySet<String>()
        var clubMemberId: Int? = null
        var clubLevelId: Int? = null
        var noOfPoints: Double? = null
        var noOfPointsToNextLevel: Double? = null
        var noOfPointsToDegradation: Double? = null
        var levelDegradationDate: String? = null
        var reachedLevelDate: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clubMemberId = nullableIntAdapter.fromJson(reader)
                1 -> clubLevelId = nullableIntAdapter.fromJson(reader)
                2 -> noOfPoints = nullableDoubleAdapter.fromJson(reader)
                3 -> noOfPointsToNextLevel = nullableDoubleAdapter.fromJson(reader)
                4 -> noOfPointsToDegradation = nullableDoubleAdapter.fromJson(reader)
                5 -> levelDegradationDate = nullableStringAdapter.fromJson(reader)
                6 -> reachedLevelDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, which leaves the reader positioned after this object for the
        // caller.
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return ClubMemberStatusEntity(
            clubMemberId = clubMemberId,
            clubLevelId = clubLevelId,
            noOfPoints = noOfPoints,
            noOfPointsToNextLevel = noOfPointsToNextLevel,
            noOfPointsToDegradation = noOfPointsToDegradation,
            levelDegradationDate = levelDegradationDate,
            reachedLevelDate = reachedLevelDate,
        )
    }

    override fun toJson(writer: JsonWriter, value: ClubMemberStatusEntity?) {
        // Only a non-null entity is accepted; a caller that must write null needs the nullSafe
        // wrapper the message names.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, and each value goes through its delegate
        // even when it is null.
        writer.beginObject()
        writer.name("club_member_id")
        nullableIntAdapter.toJson(writer, value.clubMemberId)
        writer.name("club_level_id")
        nullableIntAdapter.toJson(writer, value.clubLevelId)
        writer.name("no_of_points")
        nullableDoubleAdapter.toJson(writer, value.noOfPoints)
        writer.name("no_of_points_to_next_level")
        nullableDoubleAdapter.toJson(writer, value.noOfPointsToNextLevel)
        writer.name("no_of_points_to_degradation")
        nullableDoubleAdapter.toJson(writer, value.noOfPointsToDegradation)
        writer.name("level_degradation_date")
        nullableStringAdapter.toJson(writer, value.levelDegradationDate)
        writer.name("reached_level_date")
        nullableStringAdapter.toJson(writer, value.reachedLevelDate)
        writer.endObject()
    }
}
