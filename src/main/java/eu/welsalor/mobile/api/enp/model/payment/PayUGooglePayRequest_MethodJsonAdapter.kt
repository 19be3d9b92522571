/*
 * Converts the nested method object of the payment request between JSON and
 * PayUGooglePayRequest.Method. fromJson matches authorizationCode, type and value in any order and
 * skips unknown keys. It collects each null or missing-required key into an error set that is
 * thrown as one JsonDataException. A bitmask tracks which of the two defaulted keys were present,
 * and the last step calls the constructor with only those, so the rest take the class defaults.
 * toJson writes all three keys in declaration order.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PayUGooglePayRequest_MethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayUGooglePayRequest.Method>() {

    /**
     * a [JsonReader.Options] of all property names
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("authorizationCode", "type", "value")

    /**
     * the adapter for the type [String]
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "authorizationCode")

    override fun fromJson(reader: JsonReader): PayUGooglePayRequest.Method {
        var errors: kotlin.collections.Set<String?> = kotlin.collections.emptySet()
        reader.beginObject()
        var value: String? = null
        var value_: String? = null
        var type: String? = null

        // Marks an explicit null for authorizationCode so that only the unexpected-null error is
        // reported, not a missing-property error as well.
        var authorizationCode_set: Int = 0
        // a cleared bit marks a defaulted property that was present in the JSON
        var mask0: Int = -1
        // Duplicate keys overwrite earlier values, while any error already added stays in the set
        // and still causes the throw.
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val authorizationCode: String? = stringAdapter.fromJson(reader)
                    if (authorizationCode == null) {
                        errors = errors.plus(Util.unexpectedNull("authorizationCode", "authorizationCode", reader).message)
                        authorizationCode_set = 1
                    } else {
                        value = authorizationCode
                    }
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        errors = errors.plus(Util.unexpectedNull("type", "type", reader).message)
                    }
                    // Here bit 2 stands for type and bit 4 for value. A bit is cleared whether or
                    // not the value read was null.
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        errors = errors.plus(Util.unexpectedNull("value_", "value", reader).message)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // authorizationCode has no default, so its absence is an error. type and value need no
        // such check because the constructor defaults cover them.
        if ((value == null) && authorizationCode_set == 0) {
            errors = errors.plus(Util.missingProperty("authorizationCode", "authorizationCode", reader).message)
        }
        // Every error goes into one newline-separated exception, and past this point no variable
        // passed with !! can be null.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Example: JSON with only authorizationCode and type clears bit 2, making the mask -3. Bit
        // 4 is still set but bit 2 is not, so the else branch passes type, and value defaults to
        // "ap".
        return if (mask0 == -7) {
            PayUGooglePayRequest.Method(
                authorizationCode = value!!,
                value = value_!!,
                type = type!!,
            )
        } else {
            // properties missing from the JSON take the constructor's default values
            when {
                (mask0 and 2) != 0 && (mask0 and 4) != 0 -> PayUGooglePayRequest.Method(authorizationCode = value!!)
                (mask0 and 2) != 0 -> PayUGooglePayRequest.Method(authorizationCode = value!!, value = value_!!)
                else -> PayUGooglePayRequest.Method(authorizationCode = value!!, type = type!!)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PayUGooglePayRequest.Method?
    ) {
        // A null Method is rejected; a nullable field needs nullSafe() on this adapter.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("authorizationCode")
        stringAdapter.toJson(writer, value_.authorizationCode)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PayUGooglePayRequest.Method)"
    }
}
