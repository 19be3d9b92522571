/*
 * Reads and writes ConditionalEntity as a JSON object with the keys conditions and components.
 * fromJson walks the object once, sends each key to a delegate adapter by its index in options and
 * skips unknown keys. It then checks that conditions was present and non-null. Problems are
 * gathered as messages and thrown together in one JsonDataException only after the whole object is
 * consumed, so the reader is never left mid-object.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import dev.zacsweers.moshix.adapters.AdaptedBy
import kotlin.KotlinNullPointerException

internal class ConditionalEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConditionalEntity>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is conditions, 1 is components.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conditions", "components")

  /**
   * The lookup carries an AdaptedBy qualifier that names ConditionListJsonAdapter with nullSafe
   * set, so the nested condition lists are read through that adapter rather than a plain list
   * adapter.
   */
  private val conditionsAdapter: JsonAdapter<List<List<ConditionEntity>>> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, ConditionEntity::class.java)), setOf(AdaptedBy(adapter = ConditionListJsonAdapter::class, nullSafe = true)), "conditions")

  private val componentsAdapter: JsonAdapter<List<ComponentEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ComponentEntity::class.java), emptySet(), "components")

  @Suppress("UNCHECKED_CAST", "DEPRECATION", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
  override fun fromJson(reader: JsonReader): ConditionalEntity {
    var conditions: List<List<ConditionEntity>>? = null
    var components: List<ComponentEntity>? = null
    var error_conditions_conditions_ConditionList: JsonDataException? = null
    val _errorsList: MutableSet<String?> = mutableSetOf<String?>()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = conditionsAdapter.fromJson(reader)
          if (value == null) {
            // A null value is collected as an error instead of failing at once
            error_conditions_conditions_ConditionList = Util.unexpectedNull("conditions", "conditions", reader)
            _errorsList += error_conditions_conditions_ConditionList.message
          } else {
            conditions = value
          }
        }
        1 -> components = componentsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that came with null already logged its own error, so the missing-property message is
    // added only when the key never appeared; for example, conditions:null gives one message, and
    // an absent key gives one different message.
    if (conditions == null && error_conditions_conditions_ConditionList == null) {
      _errorsList += Util.missingProperty("conditions", "conditions", reader).message
    }
    if(_errorsList.isNotEmpty()) {
      throw JsonDataException(_errorsList.joinToString("\n"))
    }
    // conditions is non-null here because every path that leaves it null adds an error and throws
    // above.
    return ConditionalEntity(
      conditions = conditions!!,
      components = components)
  }

  override fun toJson(writer: JsonWriter, value: ConditionalEntity?) {
    if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("conditions")
    conditionsAdapter.toJson(writer, value.conditions)
    writer.name("components")
    componentsAdapter.toJson(writer, value.components)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ConditionalEntity)"
}
