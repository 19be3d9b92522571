/*
 * Converts AddScan2dRequest to and from JSON with Moshi, reading the object key by key into local
 * variables and building the instance only after checking that all fifteen non-nullable properties
 * arrived with usable values. The options table and the when branches in fromJson share one index
 * order, and four delegate adapters fetched from Moshi at construction do the per-value reading
 * and writing. Problems are collected rather than thrown one at a time, so a single
 * JsonDataException lists all of them. Writing emits every property under its snake_case key in a
 * fixed order.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Uses the Moshi instance only during construction, to look up the delegate adapters; all fields
 * are read-only, so fromJson and toJson keep their working values in locals.
 */
class AddScan2dRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddScan2dRequest>() {
    /**
     * Position in this list is the index selectName returns, so birth_year is 0 and newsletter_age
     * is 16; adding or reordering a name without renumbering the when branches in fromJson would
     * route values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("birth_year", "device_id", "email",
        "gender", "name", "newsletter_email", "newsletter_phone", "phone_number", "pin", "prefix_phone_number",
        "regulations_esizeme", "safesize_scan_id", "scanner_id", "size", "type", "valid_until", "newsletter_age")
    /**
     * One String adapter serves all twelve required String properties; the trailing name argument
     * does not limit it to birthYear.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "birthYear")
    /**
     * Looked up with the primitive Int class and shared by newsletterEmail, newsletterPhone and
     * type.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "newsletterEmail")
    /**
     * Serves only validUntil, for which null is an accepted value rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "validUntil")
    /**
     * Uses Int's boxed Java class, so the lookup is for Integer and newsletterAge can be read and
     * written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "newsletterAge")

    /**
     * Leaves the reader just past the object's closing brace; a null or absent required property
     * does not stop parsing, it is recorded and the rest of the object is still consumed before
     * the method throws.
     */
    override fun fromJson(reader: JsonReader): AddScan2dRequest {
        // Each local starts null, so a required value still null after the loop means its key
        // never appeared with a usable value.
        var birthYear: String? = null
        var deviceId: String? = null
        var email: String? = null
        var gender: String? = null
        var name: String? = null
        var newsletterEmail: Int? = null
        var newsletterPhone: Int? = null
        var phoneNumber: String? = null
        var pin: String? = null
        var prefixPhoneNumber: String? = null
        var regulationsEsizeme: String? = null
        var safesizeScanId: String? = null
        var scannerId: String? = null
        var size: String? = null
        var type: Int? = null
        var validUntil: String? = null
        var newsletterAge: Int? = null

        // Reassigned with += for each problem; being a Set, an identical message is kept only
        // once.
        var errors = emptySet<String>()

        // These flags mark required keys that appeared with a JSON null, so the missing-property
        // pass below skips them and each such key yields one unexpected-null message instead of
        // two; the two nullable properties have no flag.
        var birthYearNull = false
        var deviceIdNull = false
        var emailNull = false
        var genderNull = false
        var nameNull = false
        var newsletterEmailNull = false
        var newsletterPhoneNull = false
        var phoneNumberNull = false
        var pinNull = false
        var prefixPhoneNumberNull = false
        var regulationsEsizemeNull = false
        var safesizeScanIdNull = false
        var scannerIdNull = false
        var sizeNull = false
        var typeNull = false

        // selectName matches the next key against options and consumes it on a hit; on a miss it
        // returns -1 and leaves the name unread, which is why the -1 branch calls skipName first.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so "a" then "b" for birth_year
                // leaves "b"; if a later repeat is null, the earlier string stays but the flag and
                // the message still force the final throw.
                0 -> {
                    val target = stringAdapter.fromJson(reader)
                    if (target == null) {
                        // Util.unexpectedNull only builds the exception; its message, naming both
                        // the Kotlin property and the JSON key, is stored so parsing can go on.
                        errors += Util.unexpectedNull("birthYear", "birth_year", reader).message!!
                        birthYearNull = true
                    } else {
                        birthYear = target
                    }
                }
                1 -> {
                    val target = stringAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("deviceId", "device_id", reader).message!!
                        deviceIdNull = true
                    } else {
                        deviceId = target
                    }
                }
                2 -> {
                    val target = stringAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("email", "email", reader).message!!
                        emailNull = true
                    } else {
                        email = target
                    }
                }
                3 -> {
                    val target = stringAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("gender", "gender", reader).message!!
                        genderNull = true
                    } else {
                        gender = target
                    }
                }
                4 -> {
                    val target = stringAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("name", "name", reader).message!!
                        nameNull = true
                    } else {
                        name = target
                    }
                }
                // The three Int properties follow the same record-and-continue pattern as the
                // String ones, only through intAdapter.
                5 -> {
                    val target = intAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("newsletterEmail", "newsletter_email",
                            reader).message!!
                        newsletterEmailNull = true
                    } else {
                        newsletterEmail = target
                    }
                }
                6 -> {
                    val target = intAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("newsletterPhone", "newsletter_phone",
                            reader).message!!
                        newsletterPhoneNull = true
                    } else {
                        newsletterPhone = target
                    }
                }
                7 -> {
                    val target = stringAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("phoneNumber", "phone_number", reader).message!!
                        phoneNumberNull = true
                    } else {
                        phoneNumber = target
                    }
                }
                8 -> {
                    val target = stringAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("pin", "pin", reader).message!!
                        pinNull = true
                    } else {
                        pin = target
                    }
                }
                9 -> {
                    val target = stringAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("prefixPhoneNumber", "prefix_phone_number",
                            reader).message!!
                        prefixPhoneNumberNull = true
                    } else {
                        prefixPhoneNumber = target
                    }
                }
                10 -> {
                    val target = stringAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("regulationsEsizeme", "regulations_esizeme",
                            reader).message!!
                        regulationsEsizemeNull = true
                    } else {
                        regulationsEsizeme = target
                    }
                }
                11 -> {
                    val target = stringAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("safesizeScanId", "safesize_scan_id",
                            reader).message!!
                        safesizeScanIdNull = true
                    } else {
                        safesizeScanId = target
                    }
                }
                12 -> {
                    val target = stringAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("scannerId", "scanner_id", reader).message!!
                        scannerIdNull = true
                    } else {
                        scannerId = target
                    }
                }
                13 -> {
                    val target = stringAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("size", "size", reader).message!!
                        sizeNull = true
                    } else {
                        size = target
                    }
                }
                14 -> {
                    val target = intAdapter.fromJson(reader)
                    if (target == null) {
                        errors += Util.unexpectedNull("type", "type", reader).message!!
                        typeNull = true
                    } else {
                        type = target
                    }
                }
                // The two nullable properties need no flag or missing check: a JSON null and an
                // absent key both leave them null.
                15 -> validUntil = nullableStringAdapter.fromJson(reader)
                16 -> newsletterAge = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are discarded together with their whole value, nested objects
                    // or arrays included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consumes the closing brace; the checks below run afterwards, so their messages are built
        // against the reader's position after the whole object.
        reader.endObject()

        // A required value still null and never seen as a JSON null means its key was absent; for
        // example an input holding only "birth_year": null gives one unexpected-null message from
        // the loop plus fourteen missing-property messages here, fifteen lines in all.
        if (!birthYearNull && birthYear == null) {
            errors += Util.missingProperty("birthYear", "birth_year", reader).message!!
        }
        if (!deviceIdNull && deviceId == null) {
            errors += Util.missingProperty("deviceId", "device_id", reader).message!!
        }
        if (!emailNull && email == null) {
            errors += Util.missingProperty("email", "email", reader).message!!
        }
        if (!genderNull && gender == null) {
            errors += Util.missingProperty("gender", "gender", reader).message!!
        }
        if (!nameNull && name == null) {
            errors += Util.missingProperty("name", "name", reader).message!!
        }
        if(!newsletterEmailNull && newsletterEmail == null) {
            errors += Util.missingProperty("newsletterEmail", "newsletter_email", reader).message!!
        }
        if(!newsletterPhoneNull && newsletterPhone == null) {
            errors += Util.missingProperty("newsletterPhone", "newsletter_phone", reader).message!!
        }
        if (!phoneNumberNull && phoneNumber == null) {
            errors += Util.missingProperty("phoneNumber", "phone_number", reader).message!!
        }
        if (!pinNull && pin == null) {
            errors += Util.missingProperty("pin", "pin", reader).message!!
        }
        if (!prefixPhoneNumberNull && prefixPhoneNumber == null) {
            errors += Util.missingProperty("prefixPhoneNumber", "prefix_phone_number", reader).message!!
        }
        if(!regulationsEsizemeNull && regulationsEsizeme == null) {
            errors += Util.missingProperty("regulationsEsizeme", "regulations_esizeme", reader).message!!
        }
        if (!safesizeScanIdNull && safesizeScanId == null) {
            errors += Util.missingProperty("safesizeScanId", "safesize_scan_id", reader).message!!
        }
        if (!scannerIdNull && scannerId == null) {
            errors += Util.missingProperty("scannerId", "scanner_id", reader).message!!
        }
        if (!sizeNull && size == null) {
            errors += Util.missingProperty("size", "size", reader).message!!
        }
        if (!typeNull && type == null) {
            errors += Util.missingProperty("type", "type", reader).message!!
        }

        // Every collected message is joined with newlines into one exception, so a caller sees
        // every failing property at once instead of only the first.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The !! operators cannot fail here: a required local still null either had its null flag
        // set, which added an unexpected-null message, or did not, which added a missing-property
        // message, and either way the throw above already fired.
        return AddScan2dRequest(
            birthYear!!,
            deviceId!!,
            email!!,
            gender!!,
            name!!,
            newsletterEmail!!,
            newsletterPhone!!,
            phoneNumber!!,
            pin!!,
            prefixPhoneNumber!!,
            regulationsEsizeme!!,
            safesizeScanId!!,
            scannerId!!,
            size!!,
            type!!,
            validUntil,
            newsletterAge
        )
    }

    /**
     * Writes all seventeen keys in the same order as options, each through the adapter matching
     * its property's type.
     */
    override fun toJson(writer: JsonWriter, value: AddScan2dRequest?) {
        // A null top-level value is rejected outright; the message points to nullSafe(), which
        // wraps an adapter so it handles null itself.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("birth_year")
        stringAdapter.toJson(writer, value.birthYear)
        writer.name("device_id")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("newsletter_email")
        intAdapter.toJson(writer, value.newsletterEmail)
        writer.name("newsletter_phone")
        intAdapter.toJson(writer, value.newsletterPhone)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("pin")
        stringAdapter.toJson(writer, value.pin)
        writer.name("prefix_phone_number")
        stringAdapter.toJson(writer, value.prefixPhoneNumber)
        writer.name("regulations_esizeme")
        stringAdapter.toJson(writer, value.regulationsEsizeme)
        writer.name("safesize_scan_id")
        stringAdapter.toJson(writer, value.safesizeScanId)
        writer.name("scanner_id")
        stringAdapter.toJson(writer, value.scannerId)
        writer.name("size")
        stringAdapter.toJson(writer, value.size)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        // valid_until and newsletter_age are named even when null; the nullable adapters then pass
        // the null to the writer, whose own null handling decides what appears in the output.
        writer.name("valid_until")
        nullableStringAdapter.toJson(writer, value.validUntil)
        writer.name("newsletter_age")
        nullableIntAdapter.toJson(writer, value.newsletterAge)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which is what shows when this adapter is
     * printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(AddScan2dRequest)"
    }
}
