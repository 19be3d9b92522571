/*
 * Converts AddGiftCardNetworkError to and from JSON through Moshi's JsonReader and JsonWriter,
 * using a String adapter taken from the Moshi instance at construction. fromJson walks the object
 * once, stores the value or records a problem for the known key, and skips every other key. Only
 * after endObject does it check for a missing key, then throw a single JsonDataException joining
 * all messages. toJson writes the one key and rejects a null value.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddGiftCardNetworkErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddGiftCardNetworkError>() {
    /**
     * selectName returns index 0 for message and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): AddGiftCardNetworkError {
        // All problems are collected and reported together once the object has been read
        var errors: Set<String?> = emptySet()
        var result_message: String? = null
        // Set when the key was present but null, so the missing-key check below does not add a
        // second message for the same key.
        var messageWasNull: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _value = stringAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = errors + Util.unexpectedNull("message", "message", reader).message
                        messageWasNull = true
                    } else {
                        result_message = _value
                    }
                }
                -1 -> {
                    // An unmatched name is left unconsumed by selectName, so it must be skipped
                    // before its value can be.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (result_message == null && !messageWasNull) {
            errors = errors + Util.missingProperty("message", "message", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The assertion cannot fail here, because a null result_message always put a message in
        // errors, which threw above.
        return AddGiftCardNetworkError(result_message!!)
    }

    override fun toJson(writer: JsonWriter, value: AddGiftCardNetworkError?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AddGiftCardNetworkError").append(')')
    }
}
