/*
 * Serializes SetDeliveryPointRequest as a JSON object holding one required id string. During
 * fromJson, unknown keys are skipped, and a null id or an absent id each becomes an error message.
 * All errors are raised as one JsonDataException once endObject has run. Writing emits the id key
 * and closes the object.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import kotlin.KotlinNullPointerException

class SetDeliveryPointRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SetDeliveryPointRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "id",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SetDeliveryPointRequest {
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var id: String? = null
        // Set only on an explicit null id, so the later check can tell a null value apart from a
        // key that never appeared.
        var id_IsPresent: Boolean = false

select@
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = this.stringAdapter.fromJson(reader)
                    if (value != null) {
                        id = value
                    } else {
                        // If id repeats, a later null still records this error even after a valid
                        // value was read, so the request is rejected.
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        id_IsPresent = true
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"name":"x"} skips name and leaves id null and the flag false, so a
        // missing-property error is added.
        if (!(id != null) && !id_IsPresent) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString(separator = "\n"))
        } else {
            // Errors are empty here only when id holds a string, so id!! succeeds.
            return SetDeliveryPointRequest(
                id = id!!,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: SetDeliveryPointRequest?,
    ) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetDeliveryPointRequest)"
}
