/*
 * Converts PrivatePersonTransportAddressRequest to and from a JSON object with snake_case keys,
 * sharing one String adapter across the seven text fields and one Boolean adapter for "default".
 * fromJson walks the object once and stores each recognised key by its index in options. After
 * endObject it checks that every property arrived, then throws all null and missing problems
 * together as one JsonDataException. toJson writes all eight keys in a fixed order. The adapter
 * holds no per-call state, so one instance can serve repeated reads and writes.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class PrivatePersonTransportAddressRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrivatePersonTransportAddressRequest>() {
    /**
     * The order here fixes the indexes selectName returns (first_name is 0, default is 7), so
     * these names and the when branches in fromJson must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
        "street", "house_number", "apartment_number", "postcode", "city", "default")

    /**
     * The last argument only names the property in error messages; all seven String properties
     * share this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    /**
     * Requested for the primitive boolean type, matching the non-null isDefault property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isDefault")

    /**
     * Returns a fully populated request or throws. Keys may arrive in any order, and a repeated
     * key with a non-null value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PrivatePersonTransportAddressRequest {
        var firstName: String? = null
        var lastName: String? = null
        var street: String? = null
        var houseNumber: String? = null
        var apartmentNumber: String? = null
        var postCode: String? = null
        var city: String? = null
        var isDefault: Boolean? = null
        // Set when a null value was read, so no missing-property error is reported on top of it
        var firstNameSet = false
        var lastNameSet = false
        var streetSet = false
        var houseNumberSet = false
        var apartmentNumberSet = false
        var postCodeSet = false
        var citySet = false
        var isDefaultSet = false
        // Collects one message per problem, and as a Set it keeps identical messages once.
        // Example: {"first_name": null} with every other key absent yields one unexpected-null
        // message plus seven missing-property messages.
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Reading the value even when it is null moves the reader past it before the
                    // branch decides what to do.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("firstName", "first_name", reader).message
                        firstNameSet = true
                        // continue leaves firstName null, which is only sound because errors is
                        // now non-empty and the method throws before the !! below.
                        continue
                    }
                    firstName = value
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("lastName", "last_name", reader).message
                        lastNameSet = true
                        continue
                    }
                    lastName = value
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("street", "street", reader).message
                        streetSet = true
                        continue
                    }
                    street = value
                }

                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("houseNumber", "house_number", reader).message
                        houseNumberSet = true
                        continue
                    }
                    houseNumber = value
                }

                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("apartmentNumber", "apartment_number", reader).message
                        apartmentNumberSet = true
                        continue
                    }
                    apartmentNumber = value
                }

                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("postCode", "postcode", reader).message
                        postCodeSet = true
                        continue
                    }
                    postCode = value
                }

                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("city", "city", reader).message
                        citySet = true
                        continue
                    }
                    city = value
                }

                7 -> {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors += Util.unexpectedNull("isDefault", "default", reader).message
                        isDefaultSet = true
                        continue
                    }
                    isDefault = value
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: an unmatched name is left unread, so the name and
                    // then its whole value, including any nested object or array, must be consumed
                    // to keep the reader aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A property counts as missing only if it was never seen and never recorded as null; the
        // same check repeats for each of the eight keys.
        if (!firstNameSet && firstName == null)
            errors += Util.missingProperty("firstName", "first_name", reader).message
        if (!lastNameSet && lastName == null)
            errors += Util.missingProperty("lastName", "last_name", reader).message
        if (!streetSet && street == null)
            errors += Util.missingProperty("street", "street", reader).message
        if (!houseNumberSet && houseNumber == null)
            errors += Util.missingProperty("houseNumber", "house_number", reader).message
        if (!apartmentNumberSet && apartmentNumber == null)
            errors += Util.missingProperty("apartmentNumber", "apartment_number", reader).message
        if (!postCodeSet && postCode == null)
            errors += Util.missingProperty("postCode", "postcode", reader).message
        if (!citySet && city == null)
            errors += Util.missingProperty("city", "city", reader).message
        if (!isDefaultSet && isDefault == null)
            errors += Util.missingProperty("isDefault", "default", reader).message

        // Messages are joined with newlines, so the caller sees every problem at once rather than
        // only the first.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Each !! holds because reaching this point means errors is empty, and every path that
        // leaves a variable null adds a message.
        return PrivatePersonTransportAddressRequest(
                firstName = firstName!!,
                lastName = lastName!!,
                street = street!!,
                houseNumber = houseNumber!!,
                apartmentNumber = apartmentNumber!!,
                postCode = postCode!!,
                city = city!!,
                isDefault = isDefault!!
                )
    }

    /**
     * Writes keys in declaration order whatever order they were read in; a null request is refused
     * rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PrivatePersonTransportAddressRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("house_number")
        stringAdapter.toJson(writer, value.houseNumber)
        writer.name("apartment_number")
        stringAdapter.toJson(writer, value.apartmentNumber)
        writer.name("postcode")
        stringAdapter.toJson(writer, value.postCode)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }

    /**
     * 66 is only an initial capacity for the builder; the result reads
     * GeneratedJsonAdapter(PrivatePersonTransportAddressRequest).
     */
    override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(").append("PrivatePersonTransportAddressRequest").append(
                ')')
        }
}
