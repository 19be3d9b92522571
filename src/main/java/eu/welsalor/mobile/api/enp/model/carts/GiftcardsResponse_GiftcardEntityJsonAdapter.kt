/*
 * Converts one gift card object between JSON and GiftcardEntity, with optional "number" and
 * "balance". fromJson matches names through options, hands the balance object to a nested adapter
 * and skips anything else. Both fields may be null, so errors stays empty, and failures come only
 * from the reader or the field adapters.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

internal class GiftcardsResponse_GiftcardEntityJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    /**
     * Order matters: selectName returns 0 for "number" and 1 for "balance", matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number",
            "balance")
    private val numberAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "number")

    private val balanceAdapter: JsonAdapter<GiftcardsResponse.GiftcardEntity.GiftcardBalanceEntity>
    =
            moshi.adapter<GiftcardsResponse.GiftcardEntity.GiftcardBalanceEntity>(GiftcardsResponse.GiftcardEntity.GiftcardBalanceEntity::class.java,
            emptySet(), "balance")

    override fun fromJson(reader: JsonReader): Any? {
        val errors = emptySet<String?>()
        var number: String? = null
        var balance: GiftcardsResponse.GiftcardEntity.GiftcardBalanceEntity? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    number = numberAdapter.fromJson(reader)
                }
                1 -> {
                    // Delegates the whole nested object, e.g. {"amount":500}, to the balance
                    // adapter, which consumes it up to its closing brace.
                    balance = balanceAdapter.fromJson(reader)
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
        // {"balance":{"amount":500},"extra":true} yields number null and a balance with amount
        // 500; the extra name is skipped.
        return GiftcardsResponse.GiftcardEntity(
            number = number,
            balance = balance,
        )
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        value as GiftcardsResponse.GiftcardEntity
        writer.beginObject()

        // Both names are written even when the value is null; the writer's null handling decides
        // what appears in the output.
        writer.name("number")
        numberAdapter.toJson(writer, value.number)

        writer.name("balance")
        balanceAdapter.toJson(writer, value.balance)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GiftcardsResponse.GiftcardEntity)"
}
