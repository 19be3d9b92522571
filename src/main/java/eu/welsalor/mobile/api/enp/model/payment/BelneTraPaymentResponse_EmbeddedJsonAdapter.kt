/*
 * Reads and writes the nested payment object, mapping its payment key to paymentUrl. Unknown keys
 * are skipped, and an absent key or a JSON null leaves paymentUrl null. toJson always writes the
 * payment name followed by the string adapter's output.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BelneTraPaymentResponse_EmbeddedJsonAdapter(moshi: Moshi) :
    JsonAdapter<BelneTraPaymentResponse.Embedded>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment")

    /**
     * A nullable string adapter, so paymentUrl needs no null check or error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "paymentUrl")

    public override fun fromJson(reader: JsonReader): BelneTraPaymentResponse.Embedded {
        val errors: Set<String?> = emptySet()
        var paymentUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only payment matches index 0; every other name returns -1, and both its name and
            // value are skipped to keep the reader aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> paymentUrl = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return BelneTraPaymentResponse.Embedded(
            paymentUrl = paymentUrl
        )
    }

    /**
     * A null Embedded is rejected here, but a null paymentUrl inside it is passed on to the string
     * adapter.
     */
    public override fun toJson(writer: JsonWriter, value: BelneTraPaymentResponse.Embedded?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        stringAdapter.toJson(writer, value.paymentUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("BelneTraPaymentResponse.Embedded").append(')')
    }
}
