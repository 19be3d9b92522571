/*
 * Converts between AddScanRequest and a JSON object with three string keys, using Moshi's
 * streaming reader and writer. fromJson matches each key by its index in options and reads every
 * value through one shared string adapter. It collects each null value and each missing key into a
 * set, then throws them together as a single JsonDataException once the object is closed, so the
 * caller sees every fault at once. toJson writes the three keys in a fixed order and refuses a
 * null request.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddScanRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddScanRequest>() {
    /**
     * The positions here (0, 1, 2) are what the when branches in fromJson switch on, so reordering
     * these names without changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("prefix_phone_number", "phone_number", "pin")

    /**
     * One non-null String adapter is shared by all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "prefixPhoneNumber"
    )

    override fun fromJson(reader: JsonReader): AddScanRequest {
        var prefixPhoneNumber: String? = null
        var phoneNumber: String? = null
        var pin: String? = null

        // Each flag records that its key was present but null, so the missing-property check after
        // the loop does not report the same field a second time.
        var prefixPhoneNumberSet = false
        var phoneNumberSet = false
        var pinSet = false

        // Being a set, identical messages collapse into one.
        val jsonParsingErrors: MutableSet<String> = mutableSetOf()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        jsonParsingErrors += Util.unexpectedNull("prefixPhoneNumber", "prefix_phone_number", reader).message!!
                        prefixPhoneNumberSet = true
                    } else {
                        prefixPhoneNumber = token
                    }
                }

                1 -> {
                    val token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        jsonParsingErrors += Util.unexpectedNull("phoneNumber", "phone_number", reader).message!!
                        phoneNumberSet = true
                    } else {
                        phoneNumber = token
                    }
                }

                2 -> {
                    val token = stringAdapter.fromJson(reader)
                    if (token == null) {
                        jsonParsingErrors += Util.unexpectedNull("pin", "pin", reader).message!!
                        pinSet = true
                    } else {
                        pin = token
                    }
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"phone_number":null,"pin":"1"} yields an unexpected-null message for
        // phone_number and a missing-property message for prefix_phone_number, joined by a newline
        // in one exception.
        if (!prefixPhoneNumberSet && prefixPhoneNumber == null) {
            jsonParsingErrors += Util.missingProperty("prefixPhoneNumber", "prefix_phone_number", reader).message!!
        }
        if (!phoneNumberSet && phoneNumber == null) {
            jsonParsingErrors += Util.missingProperty("phoneNumber", "phone_number", reader).message!!
        }
        if (!pinSet && pin == null) {
            jsonParsingErrors += Util.missingProperty("pin", "pin", reader).message!!
        }

        if (jsonParsingErrors.isNotEmpty()) {
            throw JsonDataException(jsonParsingErrors.joinToString("\n"))
        }

        // The !! operators are reached only when no error was gathered, which means all three
        // fields were assigned non-null strings.
        return AddScanRequest(prefixPhoneNumber!!, phoneNumber!!, pin!!)
    }

    override fun toJson(writer: JsonWriter, value: AddScanRequest?) {
        // A null request is rejected here rather than written as JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix_phone_number")
        stringAdapter.toJson(writer, value.prefixPhoneNumber)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("pin")
        stringAdapter.toJson(writer, value.pin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddScanRequest)"
}
