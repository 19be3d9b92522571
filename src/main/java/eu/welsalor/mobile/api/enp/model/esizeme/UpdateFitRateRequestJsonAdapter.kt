/*
 * Converts UpdateFitRateRequest to and from a JSON object whose key "type" carries the feedback,
 * skipping any other keys. The value goes through feedbackAdapter, which Moshi resolves by the
 * AdaptedBy qualifier to FeedbackJsonAdapter, so it travels as an integer code. Reading gathers
 * problems into a set and throws them together as one JsonDataException once the object has been
 * closed.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import dev.zacsweers.moshix.adapters.AdaptedBy

public class UpdateFitRateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateFitRateRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  /**
   * With nullSafe = true, a JSON null comes back as null, which fromJson then reports instead of
   * failing inside nextInt.
   */
  private val feedbackAdapter: JsonAdapter<Feedback> =
      moshi.adapter(Feedback::class.java, setOf(AdaptedBy(adapter = FeedbackJsonAdapter::class, nullSafe = true)), "feedback")

  public override fun fromJson(reader: JsonReader): UpdateFitRateRequest {
    var errors: Set<String?> = emptySet()
    var feedback: Feedback? = null
    // Marks "type" as seen with a null value, so the missing-key check below adds no second error;
    // a later non-null duplicate still fails because the recorded error stays in the set.
    var `set$feedback`: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = feedbackAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("feedback", "type", reader).message
            `set$feedback` = true
          } else {
            feedback = value
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null is already reported above, so only a missing key is added here
    if (feedback == null && !`set$feedback`) {
      errors = errors + Util.missingProperty("feedback", "type", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return UpdateFitRateRequest(
        feedback = feedback!!,
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateFitRateRequest?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    feedbackAdapter.toJson(writer, value.feedback)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(UpdateFitRateRequest)"
}
