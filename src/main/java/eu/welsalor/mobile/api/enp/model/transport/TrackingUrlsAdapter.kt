/*
 * Reads tracking URL maps leniently. A JSON object is converted to a String-to-String map, while
 * any other token, including null, is consumed and becomes an empty map, so reading never returns
 * null. On writing, a present map goes through the same map adapter and a missing one is written
 * as null.
 */
package eu.welsalor.mobile.api.enp.model.transport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TrackingUrlsAdapter : JsonAdapter<Map<String, String>>() {

    private val moshi = Moshi.Builder().build()
    private val mapType =
        Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java)
    private val mapAdapter = moshi.adapter<Map<String, String>?>(mapType)

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "RedundantSuppression")
    override fun fromJson(jsonReader: JsonReader): Map<String, String> =
        when (jsonReader.peek()) {
            @Suppress("USELESS_CAST")
            JsonReader.Token.BEGIN_OBJECT -> mapAdapter.fromJsonValue(jsonReader.readJsonValue()) ?: emptyMap<String, String>()
            else -> {
                // Consumes the whole unexpected value, e.g. an array or a string, so the reader is
                // left at the next name.
                jsonReader.readJsonValue()
                emptyMap<String, String>()
            }
        }

    override fun toJson(writer: JsonWriter, urls: Map<String, String>?) {
        urls?.let {
            if (writer.jsonValue(mapAdapter.toJsonValue(it)) == null) {
                writer.nullValue()
            }
        } ?: writer.nullValue()
    }

}
