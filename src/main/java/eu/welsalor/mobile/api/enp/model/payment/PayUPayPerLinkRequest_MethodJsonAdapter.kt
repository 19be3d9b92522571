/*
 * Converts PayUPayPerLinkRequest.Method to and from a JSON object whose keys are value, stored as
 * code, and type. code is required, while type is optional and defaults to "PBL". Both fields
 * reject an explicit JSON null. All such problems are gathered, so a single JsonDataException
 * lists every one of them. One String adapter reads and writes both fields.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PayUPayPerLinkRequest_MethodJsonAdapter(moshi: Moshi) :
    JsonAdapter<PayUPayPerLinkRequest.Method>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  override fun fromJson(reader: JsonReader): PayUPayPerLinkRequest.Method {
    var errors: Set<String?> = emptySet()
    var code: String? = null
    var type: String? = null
    var codeMissing: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val codeValue = stringAdapter.fromJson(reader)
          // A null here sets codeMissing so that the absent-key check after endObject does not
          // report the same field twice.
          if (codeValue == null) {
            errors += Util.unexpectedNull("code", "value", reader).message
            codeMissing = true
          }
          else {
            code = codeValue
          }
        }
        1 -> {
          val typeValue = stringAdapter.fromJson(reader)
          // Unlike code, type needs no flag: an absent type is not an error, but an explicit null
          // is one and does not fall back to the default.
          if (typeValue == null) {
            errors += Util.unexpectedNull("type", "type", reader).message
          }
          else {
            type = typeValue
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
    // {"type":"X"} fails here with a missing-property message for code, while {"value":"blik"}
    // passes and builds Method("blik", "PBL").
    if (code == null && !codeMissing) {
      errors += Util.missingProperty("code", "value", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return PayUPayPerLinkRequest.Method(
        code = code!!,
        type = type ?: "PBL"
    )
  }

  override fun toJson(writer: JsonWriter, value: PayUPayPerLinkRequest.Method?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.code)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("PayUPayPerLinkRequest.Method").append(')')
    }
}
