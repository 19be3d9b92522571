/*
 * Reads and writes ProfileDataResponse as a JSON object with an integer id and five string keys,
 * where customer_card_number maps to clubCard. fromJson is lenient: every field starts as null, a
 * present key overwrites it with whatever its adapter returns, and unknown keys are skipped. An
 * empty object therefore yields a response with all six properties null. toJson writes all six
 * keys in one fixed order.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileDataResponse>() {
    /**
     * The index order here fixes the when branches in fromJson: 0 is id and 5 is
     * customer_card_number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "first_name", "last_name",
        "email", "phone_number", "customer_card_number")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which matches the nullable id
     * property.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    override fun fromJson(reader: JsonReader): ProfileDataResponse {
        var id: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var clubCard: String? = null
        val errors: MutableSet<String?> = mutableSetOf()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If a key repeats, the last value read wins.
                0 -> id = this.integerAdapter.fromJson(reader)
                1 -> firstName = this.stringAdapter.fromJson(reader)
                2 -> lastName = this.stringAdapter.fromJson(reader)
                3 -> email = this.stringAdapter.fromJson(reader)
                4 -> phoneNumber = this.stringAdapter.fromJson(reader)
                5 -> clubCard = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // On -1, selectName consumed nothing, so the unmatched name and its whole
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString(separator = "\n"))

        return ProfileDataResponse(
            id = id,
            firstName = firstName,
            lastName = lastName,
            email = email,
            phoneNumber = phoneNumber,
            clubCard = clubCard
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileDataResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written even when the property is null; what appears as the value is left to
        // the adapter.
        writer.beginObject()
        writer.name("id")
        this.integerAdapter.toJson(writer, value.id)
        writer.name("first_name")
        this.stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        this.stringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        this.stringAdapter.toJson(writer, value.email)
        writer.name("phone_number")
        this.stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("customer_card_number")
        this.stringAdapter.toJson(writer, value.clubCard)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProfileDataResponse)"
    }
}
