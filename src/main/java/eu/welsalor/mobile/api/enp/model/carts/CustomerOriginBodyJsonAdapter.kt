/*
 * Reads and writes a JSON object whose one required string, "customer_origin", maps to
 * CustomerOriginBody's origin. fromJson reads every name once, gathers each problem in errors, and
 * throws a single JsonDataException only after endObject, so null and missing cases are reported
 * together. toJson casts its argument and writes the same name back.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

internal class CustomerOriginBodyJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    /**
     * selectName returns 0 for "customer_origin", which is the only branch fromJson handles
     * besides unknown names.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("customer_origin")
    private val originAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "origin")
    
    override fun fromJson(reader: JsonReader): Any? {
        var errors = emptySet<String?>()
        var origin: String? = null
        // Set when "customer_origin" was present but null, so it is not also reported as missing.
        var originSetToNull = false
        
        reader.beginObject()

        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val json__origin = originAdapter.fromJson(reader)
                    if (json__origin == null) {
                        errors = errors + Util.unexpectedNull("origin", "customer_origin", reader).message
                        originSetToNull = true
                    } else {
                        // A repeated name overwrites: "a" then "b" yields "b", but null then "a"
                        // still throws, because the earlier null message stays in errors.
                        origin = json__origin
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
        
        // For {} this adds the missing-property message; for {"customer_origin":null} the flag is
        // set, so only the null message is reported.
        if (origin == null && !originSetToNull) {
            errors = errors + Util.missingProperty("origin", "customer_origin", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // origin!! cannot fail here, because every path that leaves origin null has already added
        // to errors and thrown above.
        return CustomerOriginBody(
            origin = origin!!
        )
    }
    
    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        value as CustomerOriginBody
        writer.beginObject()
        
        writer.name("customer_origin")
        originAdapter.toJson(writer, value.origin)
        
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(CustomerOriginBody)"
}
