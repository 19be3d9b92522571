/*
 * Parses and writes PayUGooglePayResponse. fromJson walks the object once, maps each of the five
 * known keys by index to its local variable, skips the rest, and builds the response from whatever
 * was found. No key is required, so an absent key leaves its field null. The nested data object
 * goes to the adapter Moshi provides for GooglePayData, and the four string keys share one String
 * adapter. toJson writes the five keys in the same order.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayUGooglePayResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayUGooglePayResponse>() {

    /**
     * a [JsonReader.Options] of all property names
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("transaction_id", "external_transaction_id", "success_url", "error_url", "data")

    /**
     * the adapter for the type [String]
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "transactionId")

    /**
     * the adapter for the type [eu.welsalor.mobile.api.enp.model.payment.PayUGooglePayResponse.GooglePayData]
     */
    private val googlePayDataAdapter: JsonAdapter<PayUGooglePayResponse.GooglePayData> = moshi.adapter(PayUGooglePayResponse.GooglePayData::class.java, kotlin.collections.emptySet(), "data")

    override fun fromJson(reader: JsonReader): PayUGooglePayResponse {
        val errors: kotlin.collections.Set<String> = kotlin.collections.emptySet()
        reader.beginObject()
        var transactionId: String? = null
        var externalTransactionId: String? = null
        var successUrl: String? = null
        var errorUrl: String? = null
        var data: PayUGooglePayResponse.GooglePayData? = null

        // No presence or null check is made per key, so a repeated key simply keeps the last value
        // read.
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> transactionId = stringAdapter.fromJson(reader)
                1 -> externalTransactionId = stringAdapter.fromJson(reader)
                2 -> successUrl = stringAdapter.fromJson(reader)
                3 -> errorUrl = stringAdapter.fromJson(reader)
                4 -> data = googlePayDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Fields whose keys never appeared are passed as null, which the all-nullable constructor
        // accepts.
        return PayUGooglePayResponse(
            transactionId = transactionId,
            externalTransactionId = externalTransactionId,
            successUrl = successUrl,
            errorUrl = errorUrl,
            data = data
        )
    }

    /**
     * writer.name is called for all five keys whether or not the property is null. How a null
     * value then appears is left to the delegated adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: PayUGooglePayResponse?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction_id")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("external_transaction_id")
        stringAdapter.toJson(writer, value_.externalTransactionId)
        writer.name("success_url")
        stringAdapter.toJson(writer, value_.successUrl)
        writer.name("error_url")
        stringAdapter.toJson(writer, value_.errorUrl)
        writer.name("data")
        googlePayDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PayUGooglePayResponse)"
    }
}
