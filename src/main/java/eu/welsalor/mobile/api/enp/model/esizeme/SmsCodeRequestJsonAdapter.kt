/*
 * Moshi adapter converting SmsCodeRequest to and from a JSON object with the keys
 * prefix_phone_number and phone_number. One String adapter from Moshi serves both fields, so the
 * two are read and written with the same rules. fromJson records a null or missing error for each
 * field and then throws them together. toJson writes the prefix first, then the number.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsCodeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SmsCodeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prefix_phone_number", "phone_number")

    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        // This one adapter is reused for phoneNumber as well, despite the field name given here.
        nullableStringAdapter = moshi.adapter(
            String::class.java,
            emptySet(), "phonePrefix"
        )
    }

    override fun fromJson(reader: JsonReader): SmsCodeRequest {
        // With {"phone_number":null}, an unexpected-null error for phoneNumber and a missing error
        // for phonePrefix both land here and are thrown as two lines.
        var errors: Set<String?> = emptySet()
        var phonePrefix: String? = null
        var phoneNumber: String? = null
        var phonePrefix_set = false
        var phoneNumber_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phonePrefix = nullableStringAdapter.fromJson(reader)
                    if (phonePrefix == null) {
                        errors = errors + Util.unexpectedNull("phonePrefix", "prefix_phone_number", reader).message
                        phonePrefix_set = true
                    }
                }
                1 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    if (phoneNumber == null) {
                        errors = errors + Util.unexpectedNull("phoneNumber", "phone_number", reader).message
                        // Setting the flag keeps the check after the loop from adding a missing
                        // error on top of the null one.
                        phoneNumber_set = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked on its own, so one absent key does not hide the other's error.
        if (!phonePrefix_set && phonePrefix == null) {
            errors = errors + Util.missingProperty("phonePrefix", "prefix_phone_number", reader).message
        }
        if (!phoneNumber_set && phoneNumber == null) {
            errors = errors + Util.missingProperty("phoneNumber", "phone_number", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This is reached only with both values non-null, so neither !! can throw.
        return SmsCodeRequest(
                phonePrefix = phonePrefix!!,
                phoneNumber = phoneNumber!!
        )
    }

    override fun toJson(writer: JsonWriter, value: SmsCodeRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prefix_phone_number")
        nullableStringAdapter.toJson(writer, value.phonePrefix)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SmsCodeRequest)"
    }
}
