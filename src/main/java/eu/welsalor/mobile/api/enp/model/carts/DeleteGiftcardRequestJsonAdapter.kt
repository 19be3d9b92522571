/*
 * Converts DeleteGiftcardRequest to and from a JSON object with one required string, "number".
 * fromJson scans the object once, keeps the last non-null value, records null and missing cases in
 * errors and throws them together after endObject. toJson writes the single field back from the
 * cast value.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

internal class DeleteGiftcardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    private val options: JsonReader.Options = JsonReader.Options.of("number")
    private val numberAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "number")

    override fun fromJson(reader: JsonReader): Any {
        var errors = emptySet<String?>()
        var number: String? = null
        // Set when "number" was present but null, so it is not also reported as missing.
        var numberSetToNull = false

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index in options; on -1 the name
            // is left unread, so the branch below skips both the name and its value.
            when (reader.selectName(options)) {
                0 -> {
                    val json__number = numberAdapter.fromJson(reader)
                    if (json__number == null) {
                        errors = errors + Util.unexpectedNull("number", "number", reader).message
                        numberSetToNull = true
                    } else {
                        number = json__number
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

        // Example: {"id":1,"number":"X"} skips "id" and returns number "X"; {"number":null} throws
        // with only the null message, and {} throws with only the missing one.
        if (number == null && !numberSetToNull) {
            errors = errors + Util.missingProperty("number", "number", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return DeleteGiftcardRequest(
            number = number!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // Moshi's nullSafe wrapper handles null before this adapter is reached; a value that is
        // not a DeleteGiftcardRequest fails at the cast below.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        value as DeleteGiftcardRequest
        writer.beginObject()

        writer.name("number")
        numberAdapter.toJson(writer, value.number)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteGiftcardRequest)"
}
