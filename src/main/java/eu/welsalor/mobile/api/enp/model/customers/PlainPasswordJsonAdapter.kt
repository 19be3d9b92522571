/*
 * Converts PlainPassword to and from a JSON object with the required string keys first and second.
 * Each key also has a WasNull flag, so that once the object has been read the adapter can tell an
 * explicit null from a missing key and report each with its own message. All problems go into one
 * set and are thrown together as a single JsonDataException, so one bad document names both fields
 * at once.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlainPasswordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlainPassword>() {
    private val options: JsonReader.Options = JsonReader.Options.of("first", "second")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "first")

    public override fun fromJson(reader: JsonReader): PlainPassword {
        // Property errors are collected and reported together once the object has been read
        var errors: Set<String?> = emptySet()
        var first: String? = null
        var firstWasNull = false
        var second: String? = null
        var secondWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is recorded as an unexpected-null error and flagged; first keeps
                    // any value set by an earlier duplicate key, but the error still makes the
                    // read fail.
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("first", "first", reader).message
                        firstWasNull = true
                    } else {
                        first = value
                    }
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("second", "second", reader).message
                        secondWasNull = true
                    } else {
                        second = value
                    }
                }
                -1 -> {
                    // An unmatched name is still pending after selectName, so it and its value are
                    // skipped before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"second":"x"} leaves first null with firstWasNull false, which adds a
        // missing-property error, while {"first":null} adds only the unexpected-null error from
        // above.
        if (!firstWasNull && first == null) {
            errors = errors + Util.missingProperty("first", "first", reader).message
        }
        if (second == null && !secondWasNull) {
            errors = errors + Util.missingProperty("second", "second", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The casts hold because any null first or second has already added an error and thrown
        // above.
        return PlainPassword(
            first = first as String,
            second = second as String
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PlainPassword?) {
        // A null PlainPassword is rejected; callers must use nullSafe to write null.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first")
        stringAdapter.toJson(writer, value_.first)
        writer.name("second")
        stringAdapter.toJson(writer, value_.second)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PlainPassword").append(')')
    }
}
