/*
 * Reads and writes a session refresh body as a JSON object with grant_type, client_id,
 * client_secret and refresh_token keys. fromJson reads each key into a local and records every
 * problem as a message rather than stopping at the first. It throws them all together once the
 * object is closed. toJson writes all four keys in a fixed order.
 */
package eu.welsalor.mobile.api.enp.model.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SessionRefreshBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SessionRefreshBody>() {
  public override fun fromJson(reader: JsonReader): SessionRefreshBody {
    var grantType: String? = null
    var clientId: String? = null
    var clientSecret: String? = null
    var refreshToken: String? = null
    // Becomes true only when refresh_token appeared with a null value, so the missing-property
    // check below does not report that key a second time.
    var refreshToken_set = false
    // A set, so identical messages collapse into one; each message is built with the reader so it
    // can name where the problem was found.
    var error: Set<String?> = emptySet()

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            {
              val grantTypeNull = stringAdapter.fromJson(reader)

              if (grantTypeNull == null) {
                // An explicit JSON null is an error even though the field has a default; only an
                // absent key falls back to it.
                error += Util.unexpectedNull("grantType", "grant_type", reader).message
              } else {
                grantType = grantTypeNull
              }
            }
        1 ->
            {
              val clientIdNull = stringAdapter.fromJson(reader)

              if (clientIdNull == null) {
                error += Util.unexpectedNull("clientId", "client_id", reader).message
              } else {
                clientId = clientIdNull
              }
            }
        2 ->
            {
              val clientSecretNull = stringAdapter.fromJson(reader)

              if (clientSecretNull == null) {
                error += Util.unexpectedNull("clientSecret", "client_secret", reader).message
              } else {
                clientSecret = clientSecretNull
              }
            }
        3 ->
            {
              val refreshTokenNull = stringAdapter.fromJson(reader)

              if (refreshTokenNull == null) {
                error += Util.unexpectedNull("refreshToken", "refresh_token", reader).message
                refreshToken_set = true
              } else {
                refreshToken = refreshTokenNull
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
    // Both tests are needed: refreshToken is null here either because the key never appeared or
    // because it appeared as null, and only the first case is a missing property.
    if (!refreshToken_set && refreshToken == null) {
      error += Util.missingProperty("refreshToken", "refresh_token", reader).message
    }
    if (error.isNotEmpty()) {
      // For example, {"grant_type": null} yields two lines, one for the null grant_type and one
      // for the missing refresh_token.
      throw JsonDataException(error.joinToString(separator = "\n"))
    }
    // Absent optional keys take the same defaults as the data class, so {"refresh_token": "x"}
    // reads as SessionRefreshBody(refreshToken = "x").
    return SessionRefreshBody(
      grantType = grantType?: "refresh_token",
      clientId = clientId?: "YOUR_CLIENT_ID",
      clientSecret = clientSecret?: "YOUR_CLIENT_SECRET",
      refreshToken = refreshToken!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: SessionRefreshBody?) {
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
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }

  private val options: JsonReader.Options =
      JsonReader.Options.of("grant_type", "client_id", "client_secret", "refresh_token")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "grantType")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SessionRefreshBody").append(')')
  }
}
