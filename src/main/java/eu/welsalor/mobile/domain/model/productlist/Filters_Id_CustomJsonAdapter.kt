/*
 * Converts Filters.Id.Custom to and from a JSON object with one required integer field, "value".
 * Reading collects every problem into a set and throws them together as one JsonDataException only
 * after the object is closed, so all failures for the object show at once. Writing emits just that
 * field and rejects a null argument.
 */
package eu.welsalor.mobile.domain.model.productlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

public class Filters_Id_CustomJsonAdapter(moshi: Moshi) : JsonAdapter<Filters.Id.Custom>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    public override fun fromJson(reader: JsonReader): Filters.Id.Custom {
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var value_: Int? = null
        var value_Null = false

        while (reader.hasNext()) {
            // The options give index 0 for "value" and -1 for any other key, so extra keys are
            // tolerated and skipped.
            when (reader.selectName(options)) {
                0 -> {
                    // With repeated "value" keys the last non-null one is kept, but a null among
                    // them still leaves an error that fails the read.
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null) {
                        errors = errors + Util.unexpectedNull("value_", "value", reader).message
                        value_Null = true
                    } else {
                        value_ = _value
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

        // A missing value is only reported when no explicit null was already reported.
        if (value_ == null && !value_Null) {
            errors = errors + Util.missingProperty("value_", "value", reader).message
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // The non-null assertion cannot throw: a null value_ always added an error above, so the
        // exception was already raised.
        return Filters.Id.Custom(
            value = value_!!,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: Filters.Id.Custom?) {
        // The adapter itself does not accept null, so callers needing nullable values must wrap it
        // first.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.endObject()
    }

	public override fun toString(): String = "GeneratedJsonAdapter(Filters.Id.Custom)"
}
