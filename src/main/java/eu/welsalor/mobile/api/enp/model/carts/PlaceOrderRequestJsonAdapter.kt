/*
 * Converts PlaceOrderRequest to and from a JSON object through Moshi. fromJson matches each key
 * against options and hands its value to a per-field adapter. It collects an error for every
 * explicit null, and only after the object is closed does it either throw them together or fill a
 * default-constructed request with the fields that arrived. toJson always writes both keys,
 * consent_form first.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import kotlin.KotlinNullPointerException

class PlaceOrderRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceOrderRequest>() {
    /**
     * selectName returns a key's index in this list, so 0 must stay consent_form and 1
     * customer_origin to match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "consent_form",
            "customer_origin",
        )

    /**
     * Integer is requested through javaObjectType because a List type argument must be the boxed
     * class, not the primitive int.
     */
    private val consentFormAdapter: JsonAdapter<List<Int>> =
        moshi.adapter<List<Int>>(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "consentForm",
        )

    private val customerOriginAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "customerOrigin",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PlaceOrderRequest {
        // A Set of messages lets every bad field be reported in one exception; identical messages
        // appear only once.
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var consentForm: List<Int>? = null
        var customerOrigin: String? = null

select@
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = this.consentFormAdapter.fromJson(reader)
                    if (value != null) {
                        consentForm = value
                    } else {
                        // An explicit null is recorded instead of thrown at once, so the loop
                        // finishes reading the object before failing.
                        errors = errors + Util.unexpectedNull("consentForm", "consent_form", reader).message
                    }
                }
                1 -> {
                    val value = this.customerOriginAdapter.fromJson(reader)
                    if (value != null) {
                        customerOrigin = value
                    } else {
                        errors = errors + Util.unexpectedNull("customerOrigin", "customer_origin", reader).message
                    }
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString(separator = "\n"))
        } else {
            val result =
                PlaceOrderRequest()
            // Absent keys keep the constructor defaults, so {"customer_origin":"web"} yields
            // consentForm = [] and customerOrigin = "web".
            if (consentForm != null) {
                result.consentForm = consentForm
            }
            if (customerOrigin != null) {
                result.customerOrigin = customerOrigin
            }
            return result
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: PlaceOrderRequest?,
    ) {
        // A null request cannot be written; callers that need null support must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consent_form")
        this.consentFormAdapter.toJson(writer, value.consentForm)
        writer.name("customer_origin")
        this.customerOriginAdapter.toJson(writer, value.customerOrigin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlaceOrderRequest)"
}
