/*
 * Reads and writes ProfileDataRequest as a JSON object with six keys: five string values and one
 * integer under website. fromJson walks the object once and matches each key by its index in
 * options. It collects every problem as a message instead of failing on the first one. Only after
 * the object is closed does it either throw one JsonDataException joining those messages or build
 * the request. toJson writes all six keys in a fixed order, and both shared adapters are fetched
 * from the Moshi instance once, at construction.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileDataRequest>() {
    /**
     * Order matters here: selectName returns the index of the matched key, and the when branches
     * in fromJson rely on 0 meaning first_name through 5 meaning website.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
        "email", "phone_number", "phone_prefix", "website")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "website")

    override fun fromJson(reader: JsonReader): ProfileDataRequest {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var phonePrefix: String? = null
        var website: Int? = null
        // Despite their names, these flags become true only when a key was present with a JSON
        // null, so the missing-property checks after the loop do not report that same field a
        // second time.
        var firstNameSet = false
        var lastNameSet = false
        var emailSet = false
        var phoneNumberSet = false
        var phonePrefixSet = false
        var websiteSet = false
        // Messages go into a set, so identical messages count once; at the end they are joined
        // with newlines.
        val errors: MutableSet<String?> = mutableSetOf()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    firstName = this.stringAdapter.fromJson(reader)

                    if (firstName == null) {
                        errors += Util.unexpectedNull("firstName", "first_name", reader).message
                        firstNameSet = true
                    }
                }
                1 -> {
                    lastName = this.stringAdapter.fromJson(reader)

                    if (lastName == null) {
                        errors += Util.unexpectedNull("lastName", "last_name", reader).message
                        lastNameSet = true
                    }
                }
                2 -> {
                    email = this.stringAdapter.fromJson(reader)

                    if (email == null) {
                        errors += Util.unexpectedNull("email", "email", reader).message
                        emailSet = true
                    }
                }
                3 -> {
                    phoneNumber = this.stringAdapter.fromJson(reader)

                    if (phoneNumber == null) {
                        errors += Util.unexpectedNull("phoneNumber", "phone_number", reader).message
                        phoneNumberSet = true
                    }
                }
                4 -> {
                    phonePrefix = this.stringAdapter.fromJson(reader)

                    if (phonePrefix == null) {
                        errors += Util.unexpectedNull("phonePrefix", "phone_prefix", reader).message
                        phonePrefixSet = true
                    }
                }
                5 -> {
                    website = this.intAdapter.fromJson(reader)

                    if (website == null) {
                        errors += Util.unexpectedNull("website", "website", reader).message
                        websiteSet = true
                    }
                }
                -1 -> {
                    // On -1, selectName consumed nothing, so the unknown name and its whole value
                    // are both skipped to keep the reader aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Worked case: for {"first_name": null, "last_name": "A"} the loop records one
        // unexpected-null message for first_name. These checks then add missing-property messages
        // for email, phone_number, phone_prefix and website, so five lines end up in the
        // exception.
        if (!firstNameSet && firstName == null) {
            errors += Util.missingProperty("firstName", "first_name", reader).message
        }

        if (!lastNameSet && lastName == null) {
            errors += Util.missingProperty("lastName", "last_name", reader).message
        }

        if (!emailSet && email == null) {
            errors += Util.missingProperty("email", "email", reader).message
        }

        if (!phoneNumberSet && phoneNumber == null) {
            errors += Util.missingProperty("phoneNumber", "phone_number", reader).message
        }

        if (!phonePrefixSet && phonePrefix == null) {
            errors += Util.missingProperty("phonePrefix", "phone_prefix", reader).message
        }

        if (!websiteSet && website == null) {
            errors += Util.missingProperty("website", "website", reader).message
        }

        // Throwing here is what makes the !! below hold: with no messages, every field was present
        // and non-null.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString(separator = "\n"))

        return ProfileDataRequest(
            firstName = firstName!!,
            lastName = lastName!!,
            email = email!!,
            phoneNumber = phoneNumber!!,
            phonePrefix = phonePrefix!!,
            website = website!!
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileDataRequest?) {
        // A null value is refused outright rather than written as a JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("first_name")
        this.stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        this.stringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        this.stringAdapter.toJson(writer, value.email)
        writer.name("phone_number")
        this.stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("phone_prefix")
        this.stringAdapter.toJson(writer, value.phonePrefix)
        writer.name("website")
        this.intAdapter.toJson(writer, value.website)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProfileDataRequest)"
    }
}
