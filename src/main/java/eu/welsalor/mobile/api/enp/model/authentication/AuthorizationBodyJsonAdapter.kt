/*
 * Streams AuthorizationBody to and from JSON with Moshi. fromJson starts each field at the default
 * the data class declares and overwrites it when its key appears. It gathers messages for explicit
 * nulls in a set, then throws them together as one JsonDataException once the object is closed.
 * toJson writes the four keys in a fixed order for any non-null value.
 */
package eu.welsalor.mobile.api.enp.model.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class AuthorizationBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizationBody>() {
    /**
     * Option indexes 0 to 3 follow this key order and pick the branches of the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("grant_type", "client_id", "client_secret", "refresh_token")
    /**
     * Shared by grant_type, client_id and client_secret; refresh_token uses the nullable adapter
     * below.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "grantType")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "refreshToken")

    override fun fromJson(reader: JsonReader): AuthorizationBody {
        // Errors are collected and reported together after the whole object was read.
        var errors = emptySet<String?>()
        // These defaults must match the data class defaults, because a missing key leaves them in
        // place. For example, {"client_id":"x"} yields grant type client_credentials and client id
        // x.
        var grantType = "client_credentials"
        var clientId = "YOUR_CLIENT_ID"
        var clientSecret = "YOUR_CLIENT_SECRET"
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null field is recorded as an error instead
                    // of replacing the default. Reading then continues, so every such field gets
                    // reported.
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("grantType", "grant_type", reader).message
                    } else {
                        grantType = tmp
                    }
                }

                1 -> {
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("clientId", "client_id", reader).message
                    } else {
                        clientId = tmp
                    }
                }

                2 -> {
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("clientSecret", "client_secret", reader).message
                    } else {
                        clientSecret = tmp
                    }
                }

                3 -> {
                    // refresh_token accepts null, so no error is recorded for it.
                    refreshToken = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The errors form a set, so identical messages collapse; they are joined with newlines.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return AuthorizationBody(
            grantType = grantType,
            clientId = clientId,
            clientSecret = clientSecret,
            refreshToken = refreshToken
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthorizationBody?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("grant_type")
        stringAdapter.toJson(writer, value.grantType)
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("client_secret")
        stringAdapter.toJson(writer, value.clientSecret)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AuthorizationBody)"
}
