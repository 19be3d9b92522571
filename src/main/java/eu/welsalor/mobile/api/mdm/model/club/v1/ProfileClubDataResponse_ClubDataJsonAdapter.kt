/*
 * Reads and writes ProfileClubDataResponse.ClubData, the club_data object. fromJson matches each
 * key with selectName, keeps the last value of a repeated key, skips unknown keys and leaves
 * absent ones null. toJson writes card_number, birth_date and club_member_status in that order.
 * One string adapter serves both string fields, and the status list goes through a list adapter
 * that Moshi resolves from the parameterized type.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import eu.welsalor.mobile.api.mdm.model.club.common.ClubMemberStatusEntity

internal class ProfileClubDataResponse_ClubDataJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ProfileClubDataResponse.ClubData>() {
	/**
	 * The [JsonReader.Options] to read a JSON object's names.
	 */
	private val options = JsonReader.Options.of(
			"card_number",
			"birth_date",
			"club_member_status"
	)

	/**
	 * [JsonAdapter] for deserializing/serializing [String]?.
	 */
	private val stringAdapter = moshi.adapter<String?>(
			String::class.java,
			emptySet(),
			"cardNumber"
	)

	/**
	 * [JsonAdapter] for deserializing/serializing [List]<[ClubMemberStatusEntity]>?.
	 */
	private val clubMemberStatusAdapter = moshi.adapter<List<ClubMemberStatusEntity>?>(
			Types.newParameterizedType(List::class.java, ClubMemberStatusEntity::class.java),
			emptySet(),
			"clubMemberStatus"
	)

	override fun fromJson(reader: JsonReader): ProfileClubDataResponse.ClubData {
		// Read errors; nothing is ever added, so the check below never throws.
		val errors = emptySet<String>()
		var cardNumber: String? = null
		var birthDate: String? = null
		var clubMemberStatus: List<ClubMemberStatusEntity>? = null
		// beginObject needs an object token, so a JSON null in place of the whole object fails
		// here.
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> cardNumber = stringAdapter.fromJson(reader)
				// birth_date is kept as the raw string; no date parsing happens here.
				1 -> birthDate = stringAdapter.fromJson(reader)
				2 -> clubMemberStatus = clubMemberStatusAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		if (errors.size != 0) {
			throw JsonDataException(errors.joinToString("\n"))
		}
		return ProfileClubDataResponse.ClubData(
				cardNumber,
				birthDate,
				clubMemberStatus
		)
	}

	override fun toJson(writer: JsonWriter, value: ProfileClubDataResponse.ClubData?) {
		if (value == null) {
			throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("card_number")
		stringAdapter.toJson(writer, value.cardNumber)
		writer.name("birth_date")
		stringAdapter.toJson(writer, value.birthDate)
		writer.name("club_member_status")
		clubMemberStatusAdapter.toJson(writer, value.clubMemberStatus)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(ProfileClubDataResponse.ClubData)"
}
