/*
 * Serializes Feedback as its integer code; reading maps unknown numbers such as 5 to None, and a
 * null Feedback is written as 0.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

public class FeedbackJsonAdapter : JsonAdapter<Feedback>() {
  public override fun fromJson(reader: JsonReader): Feedback = Feedback.fromCode(reader.nextInt())

  public override fun toJson(writer: JsonWriter, `value`: Feedback?) {
    writer.value((value ?: Feedback.None).code.toLong())
  }
}
