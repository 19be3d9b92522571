/*
 * Converts AddGiftCardRequest to and from JSON, with both keys, number and pin, handled by one
 * shared String adapter from the Moshi instance. fromJson reads keys in any order, keeps the last
 * value seen for each, and ignores unknown keys. It gathers unexpected-null and missing-key
 * messages into a set and throws them together as one JsonDataException after the object is
 * closed. toJson always writes number then pin.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddGiftCardRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddGiftCardRequest>() {
    /**
     * Index 0 is number and index 1 is pin, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "pin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "number")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AddGiftCardRequest {
        // All problems are collected and reported together once the object has been read
        var errors: Set<String?> = emptySet()
        var result_number: String? = null
        var numberWasNull: Boolean = false
        var result_pin: String? = null
        // Keeps a pin given as null from also being reported as missing.
        var pinWasNull: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = errors + Util.unexpectedNull("number", "number", reader).message
                        numberWasNull = true
                    } else {
                        result_number = _value
                    }
                }
                1 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = errors + Util.unexpectedNull("pin", "pin", reader).message
                        pinWasNull = true
                    } else {
                        result_pin = _value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an empty object fails both checks, and the exception text is the two
        // missing-property messages joined by a newline.
        if (result_number == null && !numberWasNull) {
            errors = errors + Util.missingProperty("number", "number", reader).message
        }
        if (result_pin == null && !pinWasNull) {
            errors = errors + Util.missingProperty("pin", "pin", reader).message
        }
        // Since errors is a Set, identical messages, such as from a key repeated with null,
        // collapse into one line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both assertions hold because any null field left a message in errors, which threw above.
        return AddGiftCardRequest(result_number!!, result_pin!!)
    }

    override fun toJson(writer: JsonWriter, value: AddGiftCardRequest?) {
        // A null request cannot be written by this adapter, so callers needing null output must
        // wrap it with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("pin")
        stringAdapter.toJson(writer, value.pin)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AddGiftCardRequest").append(')')
    }
}
