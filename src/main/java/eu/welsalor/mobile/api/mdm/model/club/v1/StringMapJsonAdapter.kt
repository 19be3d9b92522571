/*
 * Converts a Map<String, String> to and from a JSON string whose text is itself a JSON object,
 * using a Moshi map adapter held by each instance.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class StringMapJsonAdapter : JsonAdapter<Map<String, String>>() {

	private val moshi: Moshi = Moshi.Builder().build()
	private val mapType: ParameterizedType = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
	private val mapAdapter = moshi.adapter<Map<String, String>>(mapType)

	override fun fromJson(reader: JsonReader): Map<String, String>? {
		// A JSON null or an empty string yields null; any other string is parsed, so the string
		// {"a":"b"} becomes mapOf("a" to "b").
		val jsonString = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<String>() else reader.nextString()
		return if (jsonString.isNullOrEmpty()) {
			null
		} else {
			mapAdapter.fromJson(jsonString)
		}
	}

	/**
	 * Writes the map as a string holding its JSON.
	 */
	override fun toJson(writer: JsonWriter, value: Map<String, String>?) {
		// writer.value writes the encoded map as one quoted string, the form that fromJson reads
		// back.
		writer.value(mapAdapter.toJson(value))
	}
}
