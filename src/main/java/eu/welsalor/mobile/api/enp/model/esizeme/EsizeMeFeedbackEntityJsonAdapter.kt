/*
 * Reads and writes EsizeMeFeedbackEntity as a JSON object with the keys id and type. The id goes
 * through a nullable string adapter and may be absent or null. The type value is decoded by a
 * Feedback adapter looked up with an AdaptedBy qualifier. A null or missing type is recorded and
 * raised as one JsonDataException after the object ends.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dev.zacsweers.moshix.adapters.AdaptedBy

internal class EsizeMeFeedbackEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EsizeMeFeedbackEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * The AdaptedBy qualifier matches the field annotation on the entity and selects
     * FeedbackJsonAdapter for this lookup.
     */
    private val feedbackAdapter: JsonAdapter<Feedback> = moshi.adapter(Feedback::class.java, setOf(AdaptedBy(FeedbackJsonAdapter::class, true)), "feedback")

    override fun fromJson(reader: JsonReader): EsizeMeFeedbackEntity {
        var feedback: Feedback? = null
        var id: String? = null
        var feedbackSet = false
        val jsonParsingErrors: MutableSet<String> = mutableSetOf()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> run {
                    // A null id is stored as null, and a missing id leaves it null; neither case
                    // records an error.
                    id = stringAdapter.fromJson(reader)
                }
                1 -> {
                    val token = feedbackAdapter.fromJson(reader)
                    if (token == null) {
                        jsonParsingErrors += Util.unexpectedNull("feedback", "type", reader).message!!
                        // Marking the key as seen stops a second, missing-property message for the
                        // same key.
                        feedbackSet = true
                    } else {
                        feedback = token
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!feedbackSet && feedback == null) {
            jsonParsingErrors += Util.missingProperty("feedback", "type", reader).message!!
        }
        if (jsonParsingErrors.isNotEmpty()) {
            throw JsonDataException(jsonParsingErrors.joinToString("\n"))
        }
        // feedback!! runs only when no error was gathered, so feedback is non-null here.
        return EsizeMeFeedbackEntity(id, feedback!!)
    }

    override fun toJson(writer: JsonWriter, value: EsizeMeFeedbackEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // A null id is passed to the nullable string adapter as a JSON null. Whether the key
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        feedbackAdapter.toJson(writer, value.feedback)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EsizeMeFeedbackEntity)"
}
