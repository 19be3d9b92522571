/*
 * Reads and writes the balance object holding an optional integer "amount". fromJson reads the one
 * known name through amountAdapter and skips the rest. With no required field, errors never fills,
 * so {} yields an amount of null. toJson writes "amount" from the cast value.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

internal class GiftcardsResponse_GiftcardEntity_GiftcardBalanceEntityJsonAdapter(moshi: Moshi)
: JsonAdapter<Any>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount")
    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null reads as null.
     * A number that is not exactly an int, such as 12.5, makes the reader throw JsonDataException.
     */
    private val amountAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): Any? {
        val errors = emptySet<String?>()
        var amount: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = amountAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return GiftcardsResponse.GiftcardEntity.GiftcardBalanceEntity(
            amount = amount,
        )
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Any other type fails this cast with ClassCastException.
        value as GiftcardsResponse.GiftcardEntity.GiftcardBalanceEntity
        writer.beginObject()

        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(GiftcardsResponse.GiftcardEntity.GiftcardBalanceEntity)"
}
