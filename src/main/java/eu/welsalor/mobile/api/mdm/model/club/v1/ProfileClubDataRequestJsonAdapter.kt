/*
 * Converts a ProfileClubDataRequest to and from a JSON object with four optional string keys. One
 * string adapter, looked up once at construction, serves all four fields in both directions. The
 * options list maps each key to its branch in fromJson.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [ProfileClubDataRequest].
 */
public class ProfileClubDataRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileClubDataRequest>() {
    /**
     * The index here is the value selectName returns, so 0 is first_name and 3 is phone_number;
     * the fromJson branches follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name",
        "last_name",
        "birth_date",
        "phone_number",
    )

    /**
     * The field name passed to the lookup appears in Moshi's error messages; the same adapter is
     * reused for all four string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName",
    )

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ProfileClubDataRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileClubDataRequest {
        val errors: Set<String?> = emptySet()
        var firstName: String? = null
        var lastName: String? = null
        var birthDate: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated key keeps its last value.
            // Absent and null keys both leave the field null, so {} gives an all-null request.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> firstName = stringAdapter.fromJson(reader)
                1 -> lastName = stringAdapter.fromJson(reader)
                2 -> birthDate = stringAdapter.fromJson(reader)
                3 -> phoneNumber = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return ProfileClubDataRequest(
            firstName = firstName,
            lastName = lastName,
            birthDate = birthDate,
            phoneNumber = phoneNumber,
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileClubDataRequest?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("birth_date")
        stringAdapter.toJson(writer, value.birthDate)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }
}
