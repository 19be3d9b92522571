/*
 * Converts GetWidgetRequest to and from JSON, treating all three keys as required non-null
 * strings. fromJson walks the object once, storing each value or recording an error. It then
 * checks for absent keys and throws a single JsonDataException that lists every problem. The
 * shared options table fixes the key-to-branch indices, and toJson always writes the same three
 * keys.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetWidgetRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GetWidgetRequest>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is sku, 1 is scan_id and 2
     * is responsive_delimiter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "scan_id",
        "responsive_delimiter")

    /**
     * One String adapter serves all three fields; it can still return null for a JSON null, which
     * fromJson checks explicitly.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "sku")

    public override fun toString(): String = buildString (49) {
        append("GeneratedJsonAdapter(").append("GetWidgetRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): GetWidgetRequest {
        // Messages are gathered instead of thrown at once, so one exception reports every bad or
        // absent key.
        var errors: Set<String?> = emptySet()
        var sku: String? = null
        var scanId: String? = null
        var screenWidth: String? = null
        // Set when the JSON holds an explicit null, so that no "missing" error is added as well
        var skuSetToNull = false
        var scanIdSetToNull = false
        var screenWidthSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // Recording the error and continuing lets later keys still be read and
                        // checked.
                        errors = errors + Util.unexpectedNull("sku", "sku", reader).message
                        skuSetToNull = true
                    } else {
                        sku = value
                    }
                }

                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("scanId", "scan_id", reader).message
                        scanIdSetToNull = true
                    } else {
                        scanId = value
                    }
                }

                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("screenWidth", "responsive_delimiter",
                            reader).message
                        screenWidthSetToNull = true
                    } else {
                        screenWidth = value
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
        // Example: for {"sku":null,"scan_id":"s1"} the flag stops a second message for sku. The
        // exception then carries the unexpected-null message for sku and a missing-property
        // message for responsive_delimiter, joined by a newline.
        if (!skuSetToNull && sku == null) {
            errors = errors + Util.missingProperty("sku", "sku", reader).message
        }
        if (!scanIdSetToNull && scanId == null) {
            errors = errors + Util.missingProperty("scanId", "scan_id", reader).message
        }
        if (screenWidth == null && !screenWidthSetToNull) {
            errors = errors + Util.missingProperty("screenWidth", "responsive_delimiter",
                reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this point means no errors were recorded, so each local holds a non-null value
        // and the !! assertions hold.
        return GetWidgetRequest(
            sku = sku!!,
            scanId = scanId!!,
            screenWidth = screenWidth!!,
        )
    }

    /**
     * Keys are written in a fixed order, and a null request is rejected instead of being written
     * as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value: GetWidgetRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value.sku)
        writer.name("scan_id")
        stringAdapter.toJson(writer, value.scanId)
        writer.name("responsive_delimiter")
        stringAdapter.toJson(writer, value.screenWidth)
        writer.endObject()
    }
}
