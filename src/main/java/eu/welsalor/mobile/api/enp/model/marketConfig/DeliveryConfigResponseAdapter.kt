/*
 * Unwraps a DeliveryConfigResponse sent as a string of embedded JSON: fromJson reads the outer
 * string and parses it with a plain Moshi adapter, and toJson writes the object's JSON back as one
 * string value.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DeliveryConfigResponseAdapter : JsonAdapter<DeliveryConfigResponse>() {
    private val moshi = Moshi.Builder().build()
    private val adapter = moshi.adapter(DeliveryConfigResponse::class.java)

    override fun fromJson(reader: JsonReader): DeliveryConfigResponse? {
        val configString = if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<String>()
        } else {
            reader.nextString()
        }

        // A JSON null or an empty string gives null without any parse attempt.
        return if (configString.isNullOrEmpty()) {
            null
        } else {
            adapter.fromJson(configString)
        }
    }

    override fun toJson(writer: JsonWriter, value: DeliveryConfigResponse?) {
        writer.value(adapter.toJson(value))
    }
}
