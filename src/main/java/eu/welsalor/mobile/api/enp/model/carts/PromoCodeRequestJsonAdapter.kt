/*
 * Converts PromoCodeRequest, whose code is required and non-null, to and from a JSON object.
 * fromJson reads the code key and records a JSON null or a missing key as an error. It throws
 * those errors together only after the whole object is consumed; otherwise it builds the request.
 * toJson writes code alone.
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

class PromoCodeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoCodeRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "code",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PromoCodeRequest {
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var code: String? = null
        // Marks that code arrived as an explicit null, so the missing-key check below does not add
        // a second error for the same field.
        var code_IsPresent: Boolean = false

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
                        code = value
                    } else {
                        errors = errors + Util.unexpectedNull("code", "code", reader).message
                        code_IsPresent = true
                    }
                }
            }
        }
        reader.endObject()
        // Traces: {} adds a missing-property error, {"code":null} adds only the unexpected-null
        // error, and {"code":"SAVE10"} adds none.
        if (!(code != null) && !code_IsPresent) {
            errors = errors + Util.missingProperty("code", "code", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString(separator = "\n"))
        } else {
            // This is reached only with no errors, which means code was assigned a non-null value,
            // so the !! below cannot throw.
            return PromoCodeRequest(
                code = code!!,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: PromoCodeRequest?,
    ) {
        // Writing a null request throws; wrap the adapter with nullSafe() when null must be
        // written.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromoCodeRequest)"
}
