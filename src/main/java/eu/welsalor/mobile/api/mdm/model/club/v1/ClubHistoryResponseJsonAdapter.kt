/*
 * Reads and writes ClubHistoryResponse by hand with Moshi's streaming reader and writer, handling
 * only the "sales_settlements" key itself. The list inside it is passed to a list adapter that
 * Moshi builds for the TransactionHistory element type. Unknown keys are skipped, so extra server
 * fields do not break parsing.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ClubHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClubHistoryResponse>() {
  /**
   * selectName returns a key's index in this list, so index 0 here must match the 0 branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sales_settlements")

  private val listOfTransactionHistoryAdapter: JsonAdapter<List<ClubHistoryResponse.TransactionHistory>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, ClubHistoryResponse.TransactionHistory::class.java),
      emptySet(), "transactionHistories")

  override fun fromJson(reader: JsonReader): ClubHistoryResponse {
    val errors: Set<String> = emptySet()
    // Stays null if the key is absent; if the key appears twice, the later value overwrites the
    // earlier one.
    var transactionHistories: List<ClubHistoryResponse.TransactionHistory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"sales_settlements": [], "x": 1} yields an empty list, and "x" goes to the
        // -1 branch.
        0 -> transactionHistories = listOfTransactionHistoryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: skipName drops the unmatched key and skipValue then consumes
          // its whole value, nested objects included, so the reader is back at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return ClubHistoryResponse(
        transactionHistories = transactionHistories
    )
  }

  override fun toJson(writer: JsonWriter, value: ClubHistoryResponse?) {
    // The adapter is not null-safe by itself; callers that may pass null must use nullSafe()
    // instead.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written; whether a null list shows up as null or is dropped depends on the
    // writer's serializeNulls setting.
    writer.name("sales_settlements")
    listOfTransactionHistoryAdapter.toJson(writer, value.transactionHistories)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ClubHistoryResponse").append(')') }
}
