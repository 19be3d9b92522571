/*
 * Converts a company account address between JSON objects with snake_case keys and
 * CompanyAccountAddressRequest. Reading matches each key against a fixed name table and routes its
 * value to a shared string adapter. It records a message whenever a required value comes back null
 * or a required key never appears, then throws all messages together as one JsonDataException once
 * the object is closed. Writing emits all twelve keys in one fixed order. The apartment number is
 * the only field that may be absent or null.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanyAccountAddressRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyAccountAddressRequest>() {
    /**
     * The order of these names is the contract with the when branches in fromJson, because
     * selectName returns the position of the matched name: "first_name" is 0 and "company" is 11.
     * Inserting or reordering a name without renumbering the branches sends values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_name",
        "last_name",
        "phone",
        "phone_prefix",
        "email",
        "street",
        "house_number",
        "apartment_number",
        "postcode",
        "city",
        "nip",
        "company",
    )

    /**
     * One adapter serves all eleven required string fields for both reading and writing, even
     * though the lookup names only firstName.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "firstName",
    )

    /**
     * Used only for apartment_number, the one field allowed to stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "apartmentNumber",
    )

    override fun fromJson(reader: JsonReader): CompanyAccountAddressRequest {
        // Collects every problem found instead of failing on the first, so a single exception can
        // list them all; because it is a set, identical messages collapse into one.
        var errors: Set<String?> = emptySet<String?>()
        reader.beginObject()
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var phonePrefix: String? = null
        var email: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var apartmentNumber: String? = null
        var postCode: String? = null
        var city: String? = null
        var nip: String? = null
        var company: String? = null
        // Each flag records that a key was present but its value read as null, so the checks after
        // the loop do not also report that field as missing.
        var firstNameMissing = false
        var lastNameMissing = false
        var phoneMissing = false
        var phonePrefixMissing = false
        var emailMissing = false
        var streetMissing = false
        var houseNumberMissing = false
        var postCodeMissing = false
        var cityMissing = false
        var nipMissing = false
        var companyMissing = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and value alike, so the reader stays
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    // A repeated key overwrites the earlier value, but a message added for an
                    // earlier null stays in errors, so {"first_name": null, "first_name": "Ann"}
                    // still fails.
                    firstName = stringAdapter.fromJson(reader)
                    if (firstName == null) {
                        errors = errors + Util.unexpectedNull("firstName", "first_name", reader).message
                        firstNameMissing = true
                    }
                }

                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        errors = errors + Util.unexpectedNull("lastName", "last_name", reader).message
                        lastNameMissing = true
                    }
                }

                2 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        errors = errors + Util.unexpectedNull("phone", "phone", reader).message
                        phoneMissing = true
                    }
                }

                3 -> {
                    phonePrefix = stringAdapter.fromJson(reader)
                    if (phonePrefix == null) {
                        errors = errors + Util.unexpectedNull("phonePrefix", "phone_prefix", reader).message
                        phonePrefixMissing = true
                    }
                }

                4 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        errors = errors + Util.unexpectedNull("email", "email", reader).message
                        emailMissing = true
                    }
                }

                5 -> {
                    street = stringAdapter.fromJson(reader)
                    if (street == null) {
                        errors = errors + Util.unexpectedNull("street", "street", reader).message
                        streetMissing = true
                    }
                }

                6 -> {
                    houseNumber = stringAdapter.fromJson(reader)
                    if (houseNumber == null) {
                        errors = errors + Util.unexpectedNull("houseNumber", "house_number", reader).message
                        houseNumberMissing = true
                    }
                }

                7 -> {
                    // There is no null check here, so an apartment number that is null or absent
                    // is accepted as is.
                    apartmentNumber = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    postCode = stringAdapter.fromJson(reader)
                    if (postCode == null) {
                        errors = errors + Util.unexpectedNull("postCode", "postcode", reader).message
                        postCodeMissing = true
                    }
                }

                9 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        errors = errors + Util.unexpectedNull("city", "city", reader).message
                        cityMissing = true
                    }
                }

                10 -> {
                    nip = stringAdapter.fromJson(reader)
                    if (nip == null) {
                        errors = errors + Util.unexpectedNull("nip", "nip", reader).message
                        nipMissing = true
                    }
                }

                11 -> {
                    company = stringAdapter.fromJson(reader)
                    if (company == null) {
                        errors = errors + Util.unexpectedNull("company", "company", reader).message
                        companyMissing = true
                    }
                }
            }
        }
        // The whole object must be consumed before the required-field checks run.
        reader.endObject()
        // This is reached only when the key never appeared, because a present-but-null value
        // already set the flag and was reported. Example: {"first_name": null} with no other keys
        // gives one null message for firstName plus ten missing-property messages, eleven lines in
        // total.
        if (!firstNameMissing && firstName == null) {
            errors = errors + Util.missingProperty("firstName", "first_name", reader).message
        }
        if (!lastNameMissing && lastName == null) {
            errors = errors + Util.missingProperty("lastName", "last_name", reader).message
        }
        if (!phoneMissing && phone == null) {
            errors = errors + Util.missingProperty("phone", "phone", reader).message
        }
        if (!phonePrefixMissing && phonePrefix == null) {
            errors = errors + Util.missingProperty("phonePrefix", "phone_prefix", reader).message
        }
        if (!emailMissing && email == null) {
            errors = errors + Util.missingProperty("email", "email", reader).message
        }
        if (!streetMissing && street == null) {
            errors = errors + Util.missingProperty("street", "street", reader).message
        }
        if (!houseNumberMissing && houseNumber == null) {
            errors = errors + Util.missingProperty("houseNumber", "house_number", reader).message
        }
        if (!postCodeMissing && postCode == null) {
            errors = errors + Util.missingProperty("postCode", "postcode", reader).message
        }
        if (!cityMissing && city == null) {
            errors = errors + Util.missingProperty("city", "city", reader).message
        }
        if (!nipMissing && nip == null) {
            errors = errors + Util.missingProperty("nip", "nip", reader).message
        }
        if (!companyMissing && company == null) {
            errors = errors + Util.missingProperty("company", "company", reader).message
        }
        // Throwing here whenever any message exists is why none of the !! assertions below can
        // fail.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // apartmentNumber is passed through unchanged and may be null.
        return CompanyAccountAddressRequest(
            firstName = firstName!!,
            lastName = lastName!!,
            phone = phone!!,
            phonePrefix = phonePrefix!!,
            email = email!!,
            street = street!!,
            houseNumber = houseNumber!!,
            apartmentNumber = apartmentNumber,
            postCode = postCode!!,
            city = city!!,
            nip = nip!!,
            company = company!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: CompanyAccountAddressRequest?) {
        // A null top-level value is rejected outright rather than written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table, each followed by its value,
        // and every key is emitted on each call.
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(
            writer,
            value.firstName,
        )
        writer.name("last_name")
        stringAdapter.toJson(
            writer,
            value.lastName,
        )
        writer.name("phone")
        stringAdapter.toJson(
            writer,
            value.phone,
        )
        writer.name("phone_prefix")
        stringAdapter.toJson(
            writer,
            value.phonePrefix,
        )
        writer.name("email")
        stringAdapter.toJson(
            writer,
            value.email,
        )
        writer.name("street")
        stringAdapter.toJson(
            writer,
            value.street,
        )
        writer.name("house_number")
        stringAdapter.toJson(
            writer,
            value.houseNumber,
        )
        // apartment_number goes through the nullable adapter, so a null value is handed to the
        // writer instead of being rejected.
        writer.name("apartment_number")
        nullableStringAdapter.toJson(
            writer,
            value.apartmentNumber,
        )
        writer.name("postcode")
        stringAdapter.toJson(
            writer,
            value.postCode,
        )
        writer.name("city")
        stringAdapter.toJson(
            writer,
            value.city,
        )
        writer.name("nip")
        stringAdapter.toJson(
            writer,
            value.nip,
        )
        writer.name("company")
        stringAdapter.toJson(
            writer,
            value.company,
        )
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed, for example in logs or error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CompanyAccountAddressRequest)"
    }
}
