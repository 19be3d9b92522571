/*
 * Reads and writes PersonalAccountAddressRequest as a flat JSON object with ten string keys.
 * fromJson makes one pass over the object: selectName maps each key to its index in options, the
 * matching branch decodes the value into a local, and unknown keys are skipped. Each required
 * field has a local and a Set flag. Null values, and after the loop any absent keys, become error
 * messages in one set, which is thrown as a single JsonDataException. The object is built only
 * when that set is empty, and toJson writes all ten keys in the same order as options.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PersonalAccountAddressRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalAccountAddressRequest>() {
    /**
     * Indices 0 to 9 follow this order, and each branch of the when in fromJson is tied to one
     * index, so adding or reordering keys means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
        "phone", "phone_prefix", "email", "street", "house_number", "apartment_number", "postcode",
        "city")

    /**
     * One String adapter serves all nine required fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "firstName")

    /**
     * A separate nullable adapter, used only for apartment_number, the one field that may be null
     * or absent.
     */
    private val apartmentNumberAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String ::class.java, emptySet(),
                "apartmentNumber")

    override fun fromJson(reader: JsonReader): PersonalAccountAddressRequest {
        // Collects errors for required properties that were null or absent
        var nonNullMissingProperties: Set<String> = emptySet()
        reader.beginObject()
        var firstName: String? = null
        // Each xxxSet flag means the key was present with a null value and has already been
        // reported; it stays false when the key is absent or holds a string.
        var firstNameSet: Boolean = false
        var lastName: String? = null
        var lastNameSet: Boolean = false
        var phone: String? = null
        var phoneSet: Boolean = false
        var phonePrefix: String? = null
        var phonePrefixSet: Boolean = false
        var email: String? = null
        var emailSet: Boolean = false
        var street: String? = null
        var streetSet: Boolean = false
        var houseNumber: String? = null
        var houseNumberSet: Boolean = false
        // apartmentNumber has no flag: an absent key leaves it null, and whatever the adapter
        // returns, null included, is stored without a check.
        var apartmentNumber: String? = null
        var postCode: String? = null
        var postCodeSet: Boolean = false
        var city: String? = null
        var citySet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Example: "first_name": null records an unexpected-null error and sets
                    // firstNameSet while firstName stays null; "first_name": "A" stores the
                    // string.
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        nonNullMissingProperties = nonNullMissingProperties.plus(unexpectedNull(
                            "firstName", "first_name", reader).message as String)
                        firstNameSet = true
                    } else {
                        // If a key repeats, a later non-null value overwrites an earlier one,
                        // while a null occurrence keeps the earlier value but still records an
                        // error.
                        firstName = result
                    }
                }

                1 -> {
                    val result = this.stringAdapter.fromJson(reader)
                    if (result == null) {
                        nonNullMissingProperties = nonNullMissingProperties.plus(unexpectedNull(
                            "lastName", "last_name", reader).message as String)
                        lastNameSet = true
                    } else {
                        lastName = result
                    }
                }

                2 -> {
                    val result = this.stringAdapter.fromJson(reader)
                    if (result == null) {
                        nonNullMissingProperties = nonNullMissingProperties.plus(unexpectedNull(
                            "phone", "phone", reader).message as String)
                        phoneSet = true
                    } else {
                        phone = result
                    }
                }

                3 -> {
                    val result = this.stringAdapter.fromJson(reader)
                    if (result == null) {
                        nonNullMissingProperties = nonNullMissingProperties.plus(unexpectedNull(
                            "phonePrefix", "phone_prefix", reader).message as String)
                        phonePrefixSet = true
                    } else {
                        phonePrefix = result
                    }
                }

                4 -> {
                    val result = this.stringAdapter.fromJson(reader)
                    if (result == null) {
                        nonNullMissingProperties = nonNullMissingProperties.plus(unexpectedNull("email",
                            "email", reader).message as String)
                        emailSet = true
                    } else {
                        email = result
                    }
                }

                5 -> {
                    val result = this.stringAdapter.fromJson(reader)
                    if (result == null) {
                        nonNullMissingProperties = nonNullMissingProperties.plus(unexpectedNull("street",
                            "street", reader).message as String)
                        streetSet = true
                    } else {
                        street = result
                    }
                }

                6 -> {
                    val result = this.stringAdapter.fromJson(reader)
                    if (result == null) {
                        nonNullMissingProperties = nonNullMissingProperties.plus(unexpectedNull("houseNumber",
                            "house_number", reader).message as String)
                        houseNumberSet = true
                    } else {
                        houseNumber = result
                    }
                }

                7 -> {
                    // Stored as read, with no null check, because the field is nullable.
                    apartmentNumber = this.apartmentNumberAdapter.fromJson(reader)
                }

                8 -> {
                    val result = this.stringAdapter.fromJson(reader)
                    if (result == null) {
                        nonNullMissingProperties = nonNullMissingProperties.plus(unexpectedNull("postCode",
                            "postcode", reader).message as String)
                        postCodeSet = true
                    } else {
                        postCode = result
                    }
                }

                9 -> {
                    val result = this.stringAdapter.fromJson(reader)
                    if (result == null) {
                        nonNullMissingProperties = nonNullMissingProperties.plus(unexpectedNull("city",
                            "city", reader).message as String)
                        citySet = true
                    } else {
                        city = result
                    }
                }

                -1 -> {
                    // Skipping both the name and the value keeps the reader on the next key, so
                    // extra keys in the input are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the absence checks, so the reader has consumed the whole object
        // even when an error is thrown afterwards.
        reader.endObject()
        // A required field is reported missing only if it was never given a value and was not
        // already reported as null; for {"first_name": null} this check is skipped because
        // firstNameSet is true.
        if (firstName == null && !firstNameSet) {
            nonNullMissingProperties = nonNullMissingProperties.plus(missingProperty("firstName",
                "first_name", reader).message as String)
        }
        if (lastName == null && !lastNameSet) {
            nonNullMissingProperties = nonNullMissingProperties.plus(missingProperty("lastName",
                "last_name", reader).message as String)
        }
        if (phone == null && !phoneSet) {
            nonNullMissingProperties = nonNullMissingProperties.plus(missingProperty("phone",
                "phone", reader).message as String)
        }
        if (phonePrefix == null && !phonePrefixSet) {
            nonNullMissingProperties = nonNullMissingProperties.plus(missingProperty("phonePrefix",
                "phone_prefix", reader).message as String)
        }
        if (email == null && !emailSet) {
            nonNullMissingProperties = nonNullMissingProperties.plus(missingProperty("email",
                "email", reader).message as String)
        }
        if (street == null && !streetSet) {
            nonNullMissingProperties = nonNullMissingProperties.plus(missingProperty("street",
                "street", reader).message as String)
        }
        if (houseNumber == null && !houseNumberSet) {
            nonNullMissingProperties = nonNullMissingProperties.plus(missingProperty(
                "houseNumber", "house_number", reader).message as String)
        }
        // The JSON key is postcode while the property is postCode; both names are passed for the
        // error message.
        if (postCode == null && !postCodeSet) {
            nonNullMissingProperties = nonNullMissingProperties.plus(missingProperty("postCode",
                "postcode", reader).message as String)
        }
        if (city == null && !citySet) {
            nonNullMissingProperties = nonNullMissingProperties.plus(missingProperty("city",
                "city", reader).message as String)
        }
        // Errors keep the order in which they were added, null values in input order and then
        // absent fields in declaration order, and they are joined one per line.
        if (nonNullMissingProperties.isNotEmpty()) {
            throw JsonDataException(nonNullMissingProperties.joinToString("\n"))
        }
        // Reached only when no error was recorded, so each required local holds a non-null string
        // and the !! assertions hold; apartmentNumber is passed as read.
        return PersonalAccountAddressRequest(firstName!!, lastName!!, phone!!, phonePrefix!!, email!!, street!!,
            houseNumber!!, apartmentNumber, postCode!!, city!!)

    }

    override fun toJson(writer: JsonWriter, value: PersonalAccountAddressRequest?) {
        // Null is rejected before beginObject, so nothing is written for it.
        value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as options, and all ten are always passed to their
        // adapters.
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("phone_prefix")
        stringAdapter.toJson(writer, value.phonePrefix)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("house_number")
        stringAdapter.toJson(writer, value.houseNumber)
        writer.name("apartment_number")
        // This value may be null; whether the key then appears in the output depends on the
        // writer's null serialization setting.
        apartmentNumberAdapter.toJson(writer, value.apartmentNumber)
        writer.name("postcode")
        stringAdapter.toJson(writer, value.postCode)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.endObject()
    }

    /**
     * Identifies the adapter in debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"PersonalAccountAddressRequest"})"
}
