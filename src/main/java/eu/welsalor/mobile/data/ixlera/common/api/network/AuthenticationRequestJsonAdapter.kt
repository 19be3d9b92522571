/*
 * Converts AuthenticationRequest to and from JSON with Moshi's streaming reader and writer.
 * fromJson reads the object in one pass, matching each name against the options table. It gathers
 * every problem it finds and reports them together in one JsonDataException before it builds the
 * object. toJson writes all three names in a fixed order. Both string adapters are fetched once
 * from the Moshi instance and reused on every call.
 */
package eu.welsalor.mobile.data.ixlera.common.api.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

internal class AuthenticationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AuthenticationRequest>() {
  /**
   * The order matters because selectName returns an index into this list, so the branches 0, 1 and
   * 2 in fromJson must stay matched to apiKey, uuid and deviceId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apiKey", "uuid", "deviceId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "apiKey")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "uuid")

  override fun fromJson(reader: JsonReader): AuthenticationRequest {
    // Errors are collected and reported together after the whole object is read.
    var errors: Set<String?> = emptySet()
    var apiKey: String? = null
    var uuid: String? = null
    var deviceId: String? = null
    // Separates an explicit JSON null for apiKey from an absent key, so a null value reports only
    // the unexpected-null error and not a missing-property error as well.
    var apiKeySetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val apiKeyValue = stringAdapter.fromJson(reader)
          if (apiKeyValue == null) {
            errors = errors + Util.unexpectedNull("apiKey", "apiKey", reader).message
            apiKeySetToNull = true
          } else {
            apiKey = apiKeyValue
          }
        }
        // If a name appears twice, the later value overwrites the earlier one, so the last
        // occurrence wins.
        1 -> uuid = nullableStringAdapter.fromJson(reader)
        2 -> deviceId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"uuid":"a"} leaves apiKey null with the flag false, which adds the
    // missing-property error; {"apiKey":null} has already set the flag, so this check is skipped.
    if (apiKey == null && !apiKeySetToNull) {
      errors = errors + Util.missingProperty("apiKey", "apiKey", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The cast cannot fail here: a null apiKey always adds an error above, and any error throws
    // before this point.
    return AuthenticationRequest(
        apiKey = apiKey as String,
        uuid = uuid,
        deviceId = deviceId
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthenticationRequest?) {
    if (value == null) {
      // Null is rejected outright, so callers that may pass null have to wrap this adapter with
      // nullSafe().
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("apiKey")
    stringAdapter.toJson(writer, value.apiKey)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("deviceId")
    nullableStringAdapter.toJson(writer, value.deviceId)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AuthenticationRequest").append(')') }
}
