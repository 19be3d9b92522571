/*
 * Reads and writes ProfileClubDataResponse as a JSON object. fromJson keeps one local per field,
 * each starting at null, and selectName matches every key against options. Keys may therefore come
 * in any order, absent keys stay null, unknown keys are skipped, and the last value wins when a
 * key repeats. toJson writes the six keys in the fixed order of options. Field values go through
 * Moshi adapters built once in the constructor, and one adapter is shared by all four string
 * fields.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProfileClubDataResponseJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<ProfileClubDataResponse>() {
	/**
	 * The [JsonReader.Options] to read a JSON object's names.
	 */
	private val options = JsonReader.Options.of(
			"user_id",
			"first_name",
			"last_name",
			"email",
			"phone_number",
			"club_data"
	)

	/**
	 * [JsonAdapter] for deserializing/serializing [Int]?.
	 */
	private val userIdAdapter = moshi.adapter<Int?>(
			Int::class.javaObjectType,
			emptySet(),
			"userId"
	)

	/**
	 * [JsonAdapter] for deserializing/serializing [String]?.
	 */
	private val stringAdapter = moshi.adapter<String?>(
			String::class.java,
			emptySet(),
			"firstName"
	)

	/**
	 * [JsonAdapter] for deserializing/serializing [ProfileClubDataResponse.ClubData]?.
	 */
	private val clubDataAdapter = moshi.adapter<ProfileClubDataResponse.ClubData?>(
			ProfileClubDataResponse.ClubData::class.java,
			emptySet(),
			"clubData"
	)

	override fun fromJson(reader: JsonReader): ProfileClubDataResponse {
		// Read errors; nothing is ever added, so the check below never throws.
		val errors = emptySet<String>()
		var userId: Int? = null
		var firstName: String? = null
		var lastName: String? = null
		var email: String? = null
		var phoneNumber: String? = null
		var clubData: ProfileClubDataResponse.ClubData? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the index of the matched name in options, so 0 to 5 follow its
			// order; any other name gives -1.
			when (reader.selectName(options)) {
				0 -> userId = userIdAdapter.fromJson(reader)
				1 -> firstName = stringAdapter.fromJson(reader)
				2 -> lastName = stringAdapter.fromJson(reader)
				3 -> email = stringAdapter.fromJson(reader)
				4 -> phoneNumber = stringAdapter.fromJson(reader)
				5 -> clubData = clubDataAdapter.fromJson(reader)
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
		return ProfileClubDataResponse(
				userId,
				firstName,
				lastName,
				email,
				phoneNumber,
				clubData
		)
	}

	override fun toJson(writer: JsonWriter, value: ProfileClubDataResponse?) {
		// Only a non-null response can be written here; a nullable one must come through a
		// nullSafe() wrapper.
		if (value == null) {
			throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("user_id")
		userIdAdapter.toJson(writer, value.userId)
		writer.name("first_name")
		stringAdapter.toJson(writer, value.firstName)
		writer.name("last_name")
		stringAdapter.toJson(writer, value.lastName)
		writer.name("email")
		stringAdapter.toJson(writer, value.email)
		writer.name("phone_number")
		stringAdapter.toJson(writer, value.phoneNumber)
		writer.name("club_data")
		clubDataAdapter.toJson(writer, value.clubData)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(ProfileClubDataResponse)"
}
