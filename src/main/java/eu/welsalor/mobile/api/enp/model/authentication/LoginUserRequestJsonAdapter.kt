/*
 * Streams LoginUserRequest to and from JSON with Moshi. fromJson reads keys in any order through
 * an options table and fills defaults for the four defaulted fields. It tracks username and
 * password separately because they have no default. Messages for explicit nulls and for missing
 * required keys go into one set, which is thrown as a JsonDataException after the object closes;
 * the request is built only when the set is empty. toJson writes the seven keys in declaration
 * order.
 */
package eu.welsalor.mobile.api.enp.model.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class LoginUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginUserRequest>() {
    /**
     * The key order fixes the indexes 0 to 6 used by the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "username",
            "password",
            "old_token",
            "grant_type",
            "client_id",
            "client_secret",
            "source"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "username")

    /**
     * Used only for old_token, the one nullable field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "oldToken")

    override fun fromJson(reader: JsonReader): LoginUserRequest {
        // Errors are collected and reported together after the whole object was read.
        var errors = emptySet<String?>()
        // The SetToNull flags separate a key sent as null from a key never sent, so each case
        // yields one message. A null gives an unexpected-null error, absence gives a
        // missing-property error, and never both.
        var username: String? = null
        var usernameSetToNull = false
        var password: String? = null
        var passwordSetToNull = false
        var oldToken: String? = null
        // These start at the data class defaults. For example, a body with only username and
        // password yields grant_type password and source cart.
        var grantType = "password"
        var clientId = "YOUR_CLIENT_ID"
        var clientSecret = "YOUR_CLIENT_SECRET"
        var source = "cart"
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        // Recording the error and continuing lets later keys still be read, so one
                        // exception can list every bad field.
                        errors = errors + Util.unexpectedNull("username", "username", reader).message
                        usernameSetToNull = true
                    } else {
                        username = tmp
                    }
                }

                1 -> {
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("password", "password", reader).message
                        passwordSetToNull = true
                    } else {
                        password = tmp
                    }
                }

                2 -> {
                    // old_token accepts an explicit null without error.
                    oldToken = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("grantType", "grant_type", reader).message
                    } else {
                        grantType = tmp
                    }
                }

                4 -> {
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("clientId", "client_id", reader).message
                    } else {
                        clientId = tmp
                    }
                }

                5 -> {
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("clientSecret", "client_secret", reader).message
                    } else {
                        clientSecret = tmp
                    }
                }

                // source follows the same null rule as the other defaulted fields and keeps 'cart'
                // when the key is absent.
                6 -> {
                    val tmp = stringAdapter.fromJson(reader)
                    if (tmp == null) {
                        errors = errors + Util.unexpectedNull("source", "source", reader).message
                    } else {
                        source = tmp
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject. If username was never seen, as in {"password":"p"}, a
        // missing-property message is added.
        if (!usernameSetToNull && username == null) {
            errors = errors + Util.missingProperty("username", "username", reader).message
        }
        if (!passwordSetToNull && password == null) {
            errors = errors + Util.missingProperty("password", "password", reader).message
        }
        // Any collected message aborts here, so the !! casts below run only when both required
        // fields were read as non-null strings.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return LoginUserRequest(
            username = username!!,
            password = password!!,
            oldToken = oldToken,
            grantType = grantType,
            clientId = clientId,
            clientSecret = clientSecret,
            source = source
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginUserRequest?) {
        // Null input is rejected; wrap the adapter in nullSafe to allow it.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("old_token")
        nullableStringAdapter.toJson(writer, value.oldToken)
        writer.name("grant_type")
        stringAdapter.toJson(writer, value.grantType)
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("client_secret")
        stringAdapter.toJson(writer, value.clientSecret)
        writer.name("source")
        stringAdapter.toJson(writer, value.source)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginUserRequest)"
}
