/*
 * Converts a single conditional image entry to and from a JSON object with source_url, action_url
 * and conditions. fromJson sends each recognized key to a delegate by its options index, skips the
 * rest, and builds the entry from whatever was read. All three fields are nullable, so absent or
 * null keys leave them null without error. toJson emits the three keys in a fixed order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dev.zacsweers.moshix.adapters.AdaptedBy
import kotlin.KotlinNullPointerException

internal class ConditionalImageListEntity_ConditionalImageEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConditionalImageListEntity.ConditionalImageEntity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("source_url", "action_url",
      "conditions")

  /**
   * Shared by source_url and action_url; the name argument is used only in lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sourceUrl")

  /**
   * Uses the same AdaptedBy qualifier as the conditions field of ConditionalEntity, but here a
   * null result is accepted and stored as it is.
   */
  private val conditionsAdapter: JsonAdapter<List<List<ConditionEntity>>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, ConditionEntity::class.java)), setOf(AdaptedBy(adapter = ConditionListJsonAdapter::class, nullSafe = true)), "conditions")

  @Suppress("UNCHECKED_CAST", "DEPRECATION", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
  override fun fromJson(reader: JsonReader): ConditionalImageListEntity.ConditionalImageEntity {
    var sourceUrl: String? = null
    var actionUrl: String? = null
    var conditions: List<List<ConditionEntity>>? = null
    val _errorsList: MutableSet<String?> = mutableSetOf<String?>()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sourceUrl = stringAdapter.fromJson(reader)
        1 -> actionUrl = stringAdapter.fromJson(reader)
        // There is no null check here: conditions:null or a missing key both give an entry whose
        // conditions is null.
        2 -> conditions = conditionsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if(_errorsList.isNotEmpty()) {
      throw JsonDataException(_errorsList.joinToString("\n"))
    }
    return ConditionalImageListEntity.ConditionalImageEntity(sourceUrl = sourceUrl, actionUrl =
        actionUrl, conditions = conditions)
  }

  override fun toJson(writer: JsonWriter, value: ConditionalImageListEntity.ConditionalImageEntity?) {
    if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("source_url")
    stringAdapter.toJson(writer, value.sourceUrl)
    writer.name("action_url")
    stringAdapter.toJson(writer, value.actionUrl)
    writer.name("conditions")
    conditionsAdapter.toJson(writer, value.conditions)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(ConditionalImageListEntity.ConditionalImageEntity)"
}
