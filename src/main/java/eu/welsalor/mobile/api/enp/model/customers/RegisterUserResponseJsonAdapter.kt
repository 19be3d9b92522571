/*
 * Reads and writes RegisterUserResponse as a JSON object with one required boolean key, enabled.
 * fromJson walks the object and skips unknown keys. It gathers a null or missing enabled into an
 * error set, which is thrown as one JsonDataException after the object is closed. toJson writes
 * the single key.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterUserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled")

    /**
     * Obtained once from the Moshi instance and reused by both fromJson and toJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isSingleOptInEnabled"
    )

    override fun fromJson(reader: JsonReader): RegisterUserResponse {
        // Problems are collected and reported together after the whole object was read.
        var errors: Set<String?> = emptySet()
        var isSingleOptInEnabled: Boolean? = null
        // Set when enabled is present as JSON null, so the check after the loop does not also
        // report it as missing.
        var isSingleOptInEnabledWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = booleanAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull(
                            "isSingleOptInEnabled", "enabled", reader
                        ).message
                        isSingleOptInEnabledWasNull = true
                    } else {
                        isSingleOptInEnabled = result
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
        // Example: {"other": 1} skips other, leaves both locals unset, and produces only the
        // missing-property message for enabled.
        if (isSingleOptInEnabled == null && !isSingleOptInEnabledWasNull) {
            errors = errors + Util.missingProperty("isSingleOptInEnabled", "enabled", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The error check above guarantees isSingleOptInEnabled is non-null here, so the !! cannot
        // throw.
        return RegisterUserResponse(
            isSingleOptInEnabled = isSingleOptInEnabled!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegisterUserResponse?) {
        // A null response object is rejected rather than written, as the message explains.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.isSingleOptInEnabled)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RegisterUserResponse)"
    }
}
