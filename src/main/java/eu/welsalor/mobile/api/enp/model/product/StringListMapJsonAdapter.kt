/*
 * Reads a JSON field that should be an object of string lists and turns any other JSON shape into
 * an empty map instead of failing, while writing always throws.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class StringListMapJsonAdapter : JsonAdapter<Map<String, List<String>>>() {
    /**
     * Built here rather than passed in, so adapters registered on the caller's Moshi are not used
     * for the nested map.
     */
    private val moshi: Moshi = Moshi.Builder().build()
    private val listType = Types.newParameterizedType(List::class.java, String::class.java)
    private val mapType = Types.newParameterizedType(Map::class.java, String::class.java, listType)
    private val mapAdapter: JsonAdapter<Map<String, List<String>>> = moshi.adapter(mapType)

    override fun fromJson(reader: JsonReader): Map<String, List<String>> {
        return when (reader.peek()) {
            JsonReader.Token.BEGIN_OBJECT -> {
                mapAdapter.fromJsonValue(reader.readJsonValue()) ?: emptyMap()
            }

            else -> {
                // Consumes the unexpected value so the enclosing reader stays positioned at the
                // next name.
                reader.readJsonValue()
                emptyMap()
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: Map<String, List<String>>?) {
        throw UnsupportedOperationException("This object doesn't support serialization.")
    }
}
