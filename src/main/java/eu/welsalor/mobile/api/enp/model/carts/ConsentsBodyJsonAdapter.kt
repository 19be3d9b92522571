/*
 * Reads and writes ConsentsBody as a JSON object with a single required "ids" array of integers.
 * fromJson skips unknown keys. It reports a null ids value and a missing ids key as separate
 * errors and throws them as a JsonDataException before building the body. toJson always writes
 * exactly the one key.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConsentsBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConsentsBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ids")

    /**
     * The element type is java.lang.Integer, so ids are read as boxed integers inside the list.
     */
    private val listOfIntegerAdapter = moshi.adapter<List<Int>>(
        Types.newParameterizedType(
            List::class.java,
            Integer::class.java
        ),
        emptySet(),
        "consents"
    )

    override fun fromJson(reader: JsonReader): ConsentsBody {
        var errors: Set<String?> = emptySet<String>()

        reader.beginObject()
        var consents: List<Int>? = null
        var consentsMissing = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }

                0 -> {
                    // A null list sets the flag so the missing-key check below does not add a
                    // second message for the same field.
                    consents = listOfIntegerAdapter.fromJson(reader)
                    if (consents == null) {
                        errors = errors + Util.unexpectedNull("consents", "ids", reader).message
                        consentsMissing = true
                    }
                }
            }
        }
        reader.endObject()

        // An empty array passes: {"ids": []} gives an empty consents list, and only an absent key
        // reaches this branch.
        if (consents == null && !consentsMissing) {
            errors = errors + Util.missingProperty("consents", "ids", reader).message
        }

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // consents cannot be null here, because every path that leaves it null has already thrown
        // above.
        return ConsentsBody(consents = consents!!)
    }

    override fun toJson(writer: JsonWriter, value: ConsentsBody?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ids")
        listOfIntegerAdapter.toJson(
            writer,
            value.consents
        )
        writer.endObject()
    }

    /**
     * The result, "GeneratedJsonAdapter(ConsentsBody)", is 34 characters long, which fits within
     * the 35 reserved.
     */
    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(").append("ConsentsBody").append(')')
    }
}
