/*
 * Maps LegalConsentsPeriodicRequest to a bare JSON value rather than an object. A JSON null stands
 * for Never, and an integer stands for Every with that many minutes.
 */
package eu.welsalor.mobile.data.marketconfig.internal.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import eu.welsalor.mobile.domain.model.marketconfig.LegalConsentsPeriodicRequest

internal class LegalConsentsPeriodicRequestJsonAdapter : JsonAdapter<LegalConsentsPeriodicRequest>() {

    override fun fromJson(reader: JsonReader): LegalConsentsPeriodicRequest =
        when (reader.peek()) {
            JsonReader.Token.NULL -> {
                // The null token still has to be consumed so that the reader moves past it.
                reader.nextNull<Unit>()
                LegalConsentsPeriodicRequest.Never
            }
            else -> {
                // Any token other than null goes to nextInt, which throws when the value is not an
                // int.
                val every = reader.nextInt()
                LegalConsentsPeriodicRequest.Every(every)
            }
        }

    override fun toJson(writer: JsonWriter, value: LegalConsentsPeriodicRequest?) {
        // Both Never and a null value fail the safe cast and are written as null, so reading them
        // back gives Never.
        writer.value((value as? LegalConsentsPeriodicRequest.Every)?.minutes)
    }
}
