/*
 * Decodes a list of integers sent as a string of embedded JSON, such as "[1,2]", by reading the
 * outer string and parsing it with a Moshi list adapter; toJson writes the list's JSON back as a
 * single string value.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class IntegerListAdapter : JsonAdapter<List<Int>>() {
    private val moshi = Moshi.Builder().build()
    private val listType = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
    private val listAdapter = moshi.adapter<List<Int>>(listType)

    override fun fromJson(reader: JsonReader): List<Int> {
        val listString = if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<String>()
        } else {
            reader.nextString()
        }

        // A JSON null, an empty string, or an inner "null" all end as an empty list, so this
        // adapter never returns null.
        return if (listString.isNullOrEmpty()) {
            emptyList()
        } else {
            listAdapter.fromJson(listString) ?: emptyList()
        }
    }

    override fun toJson(writer: JsonWriter, value: List<Int>?) {
        writer.value(listAdapter.toJson(value ?: emptyList()))
    }
}
