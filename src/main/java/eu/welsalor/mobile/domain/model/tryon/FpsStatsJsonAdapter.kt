/*
 * Converts FpsStats to and from a JSON object with four integer properties. Reading collects every
 * null or missing property into one error set and throws a single JsonDataException listing them
 * all, rather than failing on the first. Writing emits the four properties in a fixed order.
 */
package eu.welsalor.mobile.domain.model.tryon

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FpsStatsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FpsStats>() {
    /**
     * The index order here must match the when branches in fromJson: 0 min, 1 max, 2 average, 3
     * sessionTimeSeconds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max", "average",
        "sessionTimeSeconds")

    /**
     * One shared adapter for primitive Int serves all four properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "min")

    override fun toString(): String = "GeneratedJsonAdapter(FpsStats)"

    override fun fromJson(reader: JsonReader): FpsStats {
        // A set, so identical messages are kept once; they are joined with newlines at the end.
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var min: Int? = null
        var max: Int? = null
        var average: Int? = null
        var sessionTimeSeconds: Int? = null
        // Set when a property was present but null, so it is not also reported as missing.
        var minWasNull = false
        var maxWasNull = false
        var averageWasNull = false
        var sessionTimeSecondsWasNull = false
        // If a name appears twice, a later non-null value overwrites an earlier one, but a null
        // seen earlier still leaves its error recorded.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value is collected as an error instead of being thrown right away.
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("min", "min", reader).message
                        minWasNull = true
                    } else {
                        min = result
                    }
                }
                1 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("max", "max", reader).message
                        maxWasNull = true
                    } else {
                        max = result
                    }
                }
                2 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("average", "average", reader).message
                        averageWasNull = true
                    } else {
                        average = result
                    }
                }
                3 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("sessionTimeSeconds", "sessionTimeSeconds", reader).message
                        sessionTimeSecondsWasNull = true
                    } else {
                        sessionTimeSeconds = result
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"min":1,"max":null} leaves average and sessionTimeSeconds unset without a null
        // flag, so three messages result: an unexpected null for max, and missing for average and
        // sessionTimeSeconds.
        if (!minWasNull && min == null) {
            errors = errors + Util.missingProperty("min", "min", reader).message
        }
        if (!maxWasNull && max == null) {
            errors = errors + Util.missingProperty("max", "max", reader).message
        }
        if (!averageWasNull && average == null) {
            errors = errors + Util.missingProperty("average", "average", reader).message
        }
        if (!sessionTimeSecondsWasNull && sessionTimeSeconds == null) {
            errors = errors + Util.missingProperty("sessionTimeSeconds", "sessionTimeSeconds", reader).message
        }
        // Any collected message stops construction, so the caller sees all problems at once.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching here means no property was null or missing, so none of the non-null assertions
        // throws.
        return FpsStats(min!!, max!!, average!!, sessionTimeSeconds!!)
    }

    override fun toJson(writer: JsonWriter, value: FpsStats?) {
        // A null FpsStats cannot be written directly; the message points to wrapping this adapter
        // with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Property names are written in the same order as the options list used when reading.
        writer.beginObject()
        writer.name("min")
        intAdapter.toJson(writer, value.min)

        writer.name("max")
        intAdapter.toJson(writer, value.max)

        writer.name("average")
        intAdapter.toJson(writer, value.average)

        writer.name("sessionTimeSeconds")
        intAdapter.toJson(writer, value.sessionTimeSeconds)

        writer.endObject()
    }
}
