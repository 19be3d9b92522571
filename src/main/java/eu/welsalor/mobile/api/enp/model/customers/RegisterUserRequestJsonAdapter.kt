/*
 * Converts between JSON objects with snake_case keys and RegisterUserRequest, whose eight
 * properties are all required and non-null. fromJson matches each key through the options table
 * and reads its value with the adapter for that property's type. It records null or absent values
 * as messages in one error set, and throws a single JsonDataException only after the closing brace
 * has been consumed. toJson writes all eight keys in the same order as the options table. The
 * sub-adapters are obtained once from the Moshi instance given to the constructor and are reused
 * in both directions.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import eu.welsalor.mobile.api.enp.model.carts.ConsentsBody

class RegisterUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterUserRequest>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson (0
     * for first_name through 7 for consent_form) must be reordered together with any change to
     * this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
                "first_name", "last_name", "email", "phone_number", "phone_prefix", "plain_password",
                "website",
            "consent_form",
            )

    /**
     * Shared by first_name, last_name, email, phone_number and phone_prefix in both fromJson and
     * toJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "firstName"
    )

    private val plainPasswordAdapter: JsonAdapter<PlainPassword> = moshi.adapter(
        PlainPassword::class.java,
        emptySet(), "plainPassword"
    )

    /**
     * Requested for the primitive Int type, so website is read and written as a JSON number.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "website"
    )

    private val consentsBodyAdapter: JsonAdapter<ConsentsBody> = moshi.adapter(
        ConsentsBody::class.java,
        emptySet(), "consentsBody"
    )

    override fun fromJson(reader: JsonReader): RegisterUserRequest {
        // Problems are collected and reported together after the whole object was read.
        var errors: Set<String?> = emptySet()
        // Each property has a value slot and a WasNull flag. The slot is filled by the last
        // non-null occurrence of its key. The flag marks an explicit JSON null, so the absence
        // check after the loop does not report the same property a second time.
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var phonePrefix: String? = null
        var plainPassword: PlainPassword? = null
        var website: Int? = null
        var consentsBody: ConsentsBody? = null
        var firstNameWasNull = false
        var lastNameWasNull = false
        var emailWasNull = false
        var phoneNumberWasNull = false
        var phonePrefixWasNull = false
        var plainPasswordWasNull = false
        var websiteWasNull = false
        var consentsBodyWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names give -1. For a matched name, the value is consumed by the adapter
            // call in the branch for its option index.
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    // An explicit null becomes an error message instead of an exception, so the
                    // loop continues and every bad property is reported at once. Example:
                    // {"first_name": null} leaves firstName null, sets the flag, and later skips
                    // the missing-property check for first_name.
                    if (result == null) {
                        errors = errors + Util.unexpectedNull(
                            "firstName",
                            "first_name", reader
                        ).message
                        // The flag stays set even if a later duplicate first_name supplies a
                        // string, so that object still fails with the null message.
                        firstNameWasNull = true
                    } else {
                        firstName = result
                    }
                }
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull(
                            "lastName",
                            "last_name", reader
                        ).message
                        lastNameWasNull = true
                    } else {
                        lastName = result
                    }
                }
                2 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull(
                            "email", "email",
                            reader
                        ).message
                        emailWasNull = true
                    } else {
                        email = result
                    }
                }
                3 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull(
                            "phoneNumber",
                            "phone_number", reader
                        ).message
                        phoneNumberWasNull = true
                    } else {
                        phoneNumber = result
                    }
                }
                4 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull(
                            "phonePrefix",
                            "phone_prefix", reader
                        ).message
                        phonePrefixWasNull = true
                    } else {
                        phonePrefix = result
                    }
                }
                5 -> {
                    // plain_password goes through the adapter Moshi provides for PlainPassword, so
                    // its JSON shape is whatever that adapter reads and writes.
                    val result = plainPasswordAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull(
                            "plainPassword",
                            "plain_password", reader
                        ).message
                        plainPasswordWasNull = true
                    } else {
                        plainPassword = result
                    }
                }
                6 -> {
                    val result = integerAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull(
                            "website",
                            "website", reader
                        ).message
                        websiteWasNull = true
                    } else {
                        website = result
                    }
                }
                7 -> {
                    val result = consentsBodyAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull(
                            "consentsBody",
                            "consent_form", reader
                        ).message
                        consentsBodyWasNull = true
                    } else {
                        consentsBody = result
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace before validation, so when an error is thrown the reader is
        // already past this object.
        reader.endObject()
        // Only properties whose key never appeared reach this message. Because errors is a Set,
        // identical messages are kept once.
        if (!firstNameWasNull && firstName == null) {
            errors = errors + Util.missingProperty("firstName", "first_name", reader).message
        }
        if (!lastNameWasNull && lastName == null) {
            errors = errors + Util.missingProperty("lastName", "last_name", reader).message
        }
        if (!emailWasNull && email == null) {
            errors = errors + Util.missingProperty("email", "email", reader).message
        }
        if (!phoneNumberWasNull && phoneNumber == null) {
            errors = errors + Util.missingProperty("phoneNumber", "phone_number", reader).message
        }
        if (!phonePrefixWasNull && phonePrefix == null) {
            errors = errors + Util.missingProperty("phonePrefix", "phone_prefix", reader).message
        }
        if (!plainPasswordWasNull && plainPassword == null) {
            errors = errors + Util.missingProperty("plainPassword", "plain_password", reader).message
        }
        if (!websiteWasNull && website == null) {
            errors = errors + Util.missingProperty("website", "website", reader).message
        }
        if (!consentsBodyWasNull && consentsBody == null) {
            errors = errors + Util.missingProperty("consentsBody", "consent_form", reader).message
        }
        // Messages are joined one per line in the order they were added. For an empty object {}
        // the text holds eight missing-property lines, in key order.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reached only with an empty error set, which means every slot holds a non-null value, so
        // none of these !! operators can throw.
        return RegisterUserRequest(
            firstName = firstName!!,
            lastName = lastName!!,
            email = email!!,
            phoneNumber = phoneNumber!!,
            phonePrefix = phonePrefix!!,
            plainPassword = plainPassword!!,
            website = website!!,
            consentsBody = consentsBody!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterUserRequest?) {
        // A null argument is rejected with KotlinNullPointerException. Callers that need null
        // written must use the nullSafe() wrapper named in the message.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("phone_prefix")
        stringAdapter.toJson(writer, value.phonePrefix)
        writer.name("plain_password")
        plainPasswordAdapter.toJson(writer, value.plainPassword)
        writer.name("website")
        integerAdapter.toJson(writer, value.website)
        writer.name("consent_form")
        consentsBodyAdapter.toJson(writer, value.consentsBody)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegisterUserRequest)"
    }
}
