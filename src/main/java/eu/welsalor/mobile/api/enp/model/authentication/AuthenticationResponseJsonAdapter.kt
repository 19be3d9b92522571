/*
 * Converts AuthenticationResponse to and from JSON by hand, using Moshi's streaming reader and
 * writer and matching the access_token key through a prebuilt options table.
 */
package eu.welsalor.mobile.api.enp.model.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

class AuthenticationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticationResponse>() {
    /**
     * Index 0 in this table selects the access_token branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * Reads one object and skips every other key along with its value. If access_token is absent
     * the token stays null; if the key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): AuthenticationResponse {
        val errors = emptySet<String>()
        var accessToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return AuthenticationResponse(accessToken = accessToken)
    }

    override fun toJson(writer: JsonWriter, value: AuthenticationResponse?) {
        // A null value is rejected here, so callers wrap the adapter in nullSafe to write nulls.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthenticationResponse)"
}
