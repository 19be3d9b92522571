/*
 * Reads a JSON array of arrays into a list of condition lists. A string element goes to
 * ConditionParser, and an object element is decoded as a TimeConditionEntity and becomes a
 * TimePeriod. Elements that yield no condition are dropped, and so are inner lists left empty.
 * Writing always throws.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

internal class ConditionListJsonAdapter : JsonAdapter<List<List<ConditionEntity>>>() {

    /**
     * Built on first use by MoshiProvider and shared by the time-condition adapter.
     */
    private val moshi by lazy(MoshiProvider)

    private val timeConditionAdapter: JsonAdapter<TimeConditionEntity> by lazy {
        moshi.adapter(TimeConditionEntity::class.java)
    }

    override fun fromJson(reader: JsonReader): List<List<ConditionEntity>> =
        reader.readConditionLists()

    override fun toJson(writer: JsonWriter, value: List<List<ConditionEntity>>?) =
        writer.writeConditionLists(value)

    private fun JsonReader.readConditionLists(): List<List<ConditionEntity>> {
        val result = mutableListOf<List<ConditionEntity>>()

        beginArray()
        while (hasNext()) {
            // An inner array whose entries were all discarded, e.g. ["unknown"], adds nothing
            // instead of an empty list.
            result += readConditionList().takeIf(List<ConditionEntity>::isNotEmpty) ?: continue
        }
        endArray()

        return result
    }

    private fun JsonReader.readConditionList(): List<ConditionEntity> {
        val conditions = mutableListOf<ConditionEntity>()

        beginArray()
        while (hasNext()) {
            val condition = readCondition() ?: continue
            conditions += condition
        }
        endArray()

        return conditions
    }

    private fun JsonReader.readCondition(): ConditionEntity? {
        if (
            peek() == JsonReader.Token.BEGIN_OBJECT
        ) {
            // readJsonValue consumes the whole object, so the reader moves past it even when null
            // is returned.
            val entity = timeConditionAdapter.fromJsonValue(readJsonValue()) ?: return null

            val start = entity.start
            val end = entity.end

            // An object such as {"start":"","end":" "} yields no condition.
            if (start?.isNotBlank() == true || end?.isNotBlank() == true) {
                return ConditionEntity.TimePeriod(
                    start = start,
                    end = end
                )
            }
        } else {
            // nextString accepts string and number tokens.
            return ConditionParser.parseCondition(nextString())
        }
        return null
    }

    @Suppress("UnusedReceiverParameter")
    private fun JsonWriter.writeConditionLists(value: List<List<ConditionEntity>>?): Nothing =
        throw IllegalAccessException("Implement when needed")
}
