/*
 * Reads and writes a login response as a JSON object whose access_token and refresh_token keys map
 * to accessToken and refreshToken. fromJson matches each key by its index in options, stores the
 * value in a local, skips unknown keys, and builds the model after the object is closed; toJson
 * writes both keys in that order. Neither key is required: an absent key or a JSON null leaves the
 * field null.
 */
package eu.welsalor.mobile.api.enp.model.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LoginUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginUserResponse>() {
  public override fun fromJson(reader: JsonReader): LoginUserResponse {
    var accessToken: String? = null
    var refreshToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value wins, since each read overwrites the local.
        0 -> accessToken = stringAdapter.fromJson(reader)
        1 -> refreshToken = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginUserResponse(
      accessToken = accessToken,
      refreshToken = refreshToken,
    )
  }

  public override fun toJson(writer: JsonWriter, value: LoginUserResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LoginUserResponse").append(')')
  }
}
