/*
 * Converts DhlParcelShopRequest to and from a JSON object with one required string key, "id".
 * Unlike the adapters with only optional fields, fromJson checks that the key is present and
 * non-null. It collects any problems into a set and throws one JsonDataException joining them
 * before the constructor runs. Unknown keys are skipped. toJson writes only the id key and rejects
 * a null request.
 */
package eu.welsalor.mobile.api.enp.model.dhl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

class DhlParcelShopRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DhlParcelShopRequest>() {

    private val options = JsonReader.Options.of("id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): DhlParcelShopRequest {
        // Errors are collected and reported together after the whole object is read.
        var errors: Set<String?> = emptySet()
        var id: String? = null
        // This flag separates an explicit JSON null from an absent key, so each case gets exactly
        // one error message.
        var idSetToNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        // Only the message is kept, and it names the property and the reader's
                        // path. A later non-null id does not remove this error, so
                        // {"id":null,"id":"a"} still fails.
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        idSetToNull = true
                    } else {
                        id = result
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

        // For example, {} leaves id null with the flag false, so this adds a missing-property
        // error. {"id":null} sets the flag and reports only the unexpected-null error.
        if (id == null && !idSetToNull) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // id!! cannot throw here, because every path that leaves id null has added an error and
        // thrown above.
        return DhlParcelShopRequest(id!!)
    }

    override fun toJson(writer: JsonWriter, value: DhlParcelShopRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DhlParcelShopRequest)"
}
