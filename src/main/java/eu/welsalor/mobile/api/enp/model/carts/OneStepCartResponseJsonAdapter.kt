/*
 * Converts OneStepCartResponse to and from a JSON object with a single required boolean key,
 * isCartOneStepPossible. fromJson scans the object, decodes the matching key and skips all others.
 * It then throws one JsonDataException if the flag was null or absent. toJson writes the flag back
 * under the same key.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class OneStepCartResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<OneStepCartResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isCartOneStepPossible")

    private val cartOneStepPossibleAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
                "isCartOneStepPossible")

    override fun fromJson(reader: JsonReader): OneStepCartResponse {
        // Collects errors for required properties that were null or absent
        var nonNullMissingProperties: Set<String> = emptySet()
        reader.beginObject()
        var cartOneStepPossible: Boolean? = null
        // Set when the key was present but null, so the absence check after the loop does not
        // report the same field twice.
        var cartOneStepPossibleSet: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    val result = this.cartOneStepPossibleAdapter.fromJson(reader)
                    if (result == null) {
                        nonNullMissingProperties = nonNullMissingProperties.plus(unexpectedNull(
                            "isCartOneStepPossible", "isCartOneStepPossible", reader).message as String)
                        cartOneStepPossibleSet = true
                    } else {
                        cartOneStepPossible = result
                    }
                }

                -1 -> {
                    // Unknown keys are consumed, name and value together, so the loop can go on to
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves the value null and the flag false, so a missing-property error is
        // recorded; {"isCartOneStepPossible": true} passes both checks.
        if (cartOneStepPossible == null && !cartOneStepPossibleSet) {
            nonNullMissingProperties = nonNullMissingProperties.plus(missingProperty(
                "isCartOneStepPossible", "isCartOneStepPossible", reader).message as String)
        }
        if (nonNullMissingProperties.isNotEmpty()) {
            throw JsonDataException(nonNullMissingProperties.joinToString("\n"))
        }
        // Only reached when no error was recorded, so the value is non-null here.
        return OneStepCartResponse(cartOneStepPossible!!)

    }

    override fun toJson(writer: JsonWriter, value: OneStepCartResponse?) {
        // Null is rejected before beginObject, which leaves the writer untouched.
        value ?: throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isCartOneStepPossible")
        this.cartOneStepPossibleAdapter.toJson(writer, value.isCartOneStepPossible)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"OneStepCartResponse"})"
}
