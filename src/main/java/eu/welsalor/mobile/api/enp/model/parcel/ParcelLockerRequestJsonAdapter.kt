/*
 * Reads and writes ParcelLockerRequest as a JSON object with one required id key. fromJson ignores
 * unknown keys and tells an explicit null id apart from an absent one, so each case gets its own
 * error. It throws all errors together after the object closes, and toJson writes the id back out.
 */
package eu.welsalor.mobile.api.enp.model.parcel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class ParcelLockerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelLockerRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ParcelLockerRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ParcelLockerRequest {
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var id: String? = null
        // Separates a present-but-null id from a missing key, so only the unexpected-null message
        // is added and not the missing-property one as well.
        var idSetToNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        idSetToNull = true
                    } else {
                        id = value
                    }
                }
            }
        }
        reader.endObject()
        // For example, {} arrives here with id null and the flag false, which adds the
        // missing-property error. With {"id":null} the flag was set, so only the earlier error
        // remains.
        if (id == null && !idSetToNull) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! cannot fail, because every path that leaves id null has added an error and thrown
        // above.
        return ParcelLockerRequest(id = id!!)
    }

    override fun toJson(writer: JsonWriter, value: ParcelLockerRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
