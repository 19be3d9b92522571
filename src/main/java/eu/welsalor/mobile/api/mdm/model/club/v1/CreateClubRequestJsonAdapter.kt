/*
 * Reads and writes a CreateClubRequest as a JSON object with snake_case keys and maps each key to
 * its constructor argument and back. The options list decides which key goes to which branch of
 * fromJson. The two adapters looked up at construction handle the list and string conversions in
 * both directions. fromJson gathers every problem into one set and then throws a single
 * JsonDataException. Only consent_ids is required; the four string fields may be absent or null.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [CreateClubRequest].
 */
public class CreateClubRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateClubRequest>() {
    /**
     * Position in this list is the index selectName returns, so 0 is consent_ids and 4 is
     * phone_country_code; reordering keys means renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "consent_ids",
        "birth_date",
        "email",
        "phone_number",
        "phone_country_code",
    )

    private val consentIdsAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "consentIds",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "birthDate",
    )

    /**
     * The text is 21 + 17 + 1 = 39 characters, matching the builder's starting capacity.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CreateClubRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateClubRequest {
        // Problems are collected here instead of being thrown at once; because this is a set,
        // identical messages appear only once.
        var errors: Set<String?> = emptySet()
        var consentIds: List<Int>? = null
        var birthDate: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var phoneCountryCode: String? = null
        // Set when "consent_ids" was present but null, so it is not reported as missing as well
        var consentIdsWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, and a repeated string key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = consentIdsAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull(
                            "consentIds",
                            "consent_ids",
                            reader,
                        ).message
                        consentIdsWasNull = true
                    } else {
                        consentIds = result
                    }
                }
                1 -> birthDate = stringAdapter.fromJson(reader)
                2 -> email = stringAdapter.fromJson(reader)
                3 -> phoneNumber = stringAdapter.fromJson(reader)
                4 -> phoneCountryCode = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Reports consent_ids as missing only when the key never appeared: {"email":"a"} gives one
        // missing-property message, while {"consent_ids":null} gives only the unexpected-null one.
        if (!consentIdsWasNull && consentIds == null) {
            errors = errors + Util.missingProperty(
                "consentIds",
                "consent_ids",
                reader,
            ).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only with consentIds set, because both absence and null added an error and threw
        // above.
        return CreateClubRequest(
            consentIds = consentIds!!,
            birthDate = birthDate,
            email = email,
            phoneNumber = phoneNumber,
            phoneCountryCode = phoneCountryCode,
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateClubRequest?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("consent_ids")
        consentIdsAdapter.toJson(writer, value.consentIds)
        writer.name("birth_date")
        stringAdapter.toJson(writer, value.birthDate)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("phone_country_code")
        stringAdapter.toJson(writer, value.phoneCountryCode)
        writer.endObject()
    }
}
