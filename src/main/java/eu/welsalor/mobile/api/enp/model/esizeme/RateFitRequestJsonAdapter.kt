/*
 * Converts RateFitRequest to and from JSON, with both esizeme_order_id and type required and
 * non-null. The feedback value goes through an adapter chosen by a qualifier, while the order id
 * uses Moshi's String adapter. fromJson collects unexpected-null and missing-key messages across
 * the whole object and throws them together in one JsonDataException. toJson writes both keys in a
 * fixed order.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dev.zacsweers.moshix.adapters.AdaptedBy

public class RateFitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RateFitRequest>() {
    /**
     * Index 0 is esizeme_order_id and index 1 is type, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("esizeme_order_id", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "esizemeOrderId")

    /**
     * The AdaptedBy qualifier routes Feedback through FeedbackJsonAdapter instead of a default
     * lookup. Its true argument enables null-safety, so a JSON null arrives as null and is
     * reported by fromJson rather than reaching that adapter.
     */
    private val feedbackAdapter: JsonAdapter<Feedback> =
        moshi.adapter(Feedback::class.java, setOf(AdaptedBy(FeedbackJsonAdapter::class,
        true)), "feedback")

    public override fun toString(): String = buildString (46) {
        append("GeneratedJsonAdapter(").append("RateFitRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): RateFitRequest {
        var errors: Set<String?> = emptySet()
        var esizemeOrderId: String? = null
        var feedback: Feedback? = null
        // Set when the JSON holds an explicit null, so that no "missing" error is added as well
        var esizemeOrderIdSetToNull = false
        var feedbackSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("esizemeOrderId", "esizeme_order_id",
                            reader).message
                        esizemeOrderIdSetToNull = true
                    } else {
                        esizemeOrderId = value
                    }
                }

                1 -> {
                    // Example: {"esizeme_order_id":"o1","type":null} records one unexpected-null
                    // message and sets the flag, so the later missing check adds nothing.
                    val value = feedbackAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("feedback", "type", reader).message
                        feedbackSetToNull = true
                    } else {
                        feedback = value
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
        // For {} both keys are absent, so two missing-property messages are joined into one
        // exception.
        if (!esizemeOrderIdSetToNull && esizemeOrderId == null) {
            errors = errors + Util.missingProperty("esizemeOrderId", "esizeme_order_id",
                reader).message
        }
        if (feedback == null && !feedbackSetToNull) {
            errors = errors + Util.missingProperty("feedback", "type", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Both locals are non-null once errors is empty, so the !! assertions cannot fail here.
        return RateFitRequest(
            esizemeOrderId = esizemeOrderId!!,
            feedback = feedback!!,
        )
    }

    /**
     * The order of the writes fixes the output key order: esizeme_order_id first, then type.
     */
    public override fun toJson(writer: JsonWriter, value: RateFitRequest?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("esizeme_order_id")
        stringAdapter.toJson(writer, value.esizemeOrderId)
        writer.name("type")
        feedbackAdapter.toJson(writer, value.feedback)
        writer.endObject()
    }
}
