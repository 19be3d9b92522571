/*
 * Reads and writes GiftcardsResponse as a JSON object with an optional "cards" array. fromJson
 * hands the array to a list adapter whose element adapter Moshi supplies for GiftcardEntity, so
 * parsing nests down through card and balance objects. toJson writes the list back the same way.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.KotlinNullPointerException

internal class GiftcardsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cards")
    /**
     * Types.newParameterizedType builds the List<GiftcardEntity> type. MutableList::class.java is
     * java.util.List, the raw type that Moshi's collection adapter matches.
     */
    private val cardsAdapter: JsonAdapter<List<GiftcardsResponse.GiftcardEntity>> =
            moshi.adapter<List<GiftcardsResponse.GiftcardEntity>>(Types.newParameterizedType(
                    MutableList::class.java, GiftcardsResponse.GiftcardEntity::class.java),
                    emptySet(), "cards")

    override fun fromJson(reader: JsonReader): Any {
        val errors = emptySet<String?>()
        var cards: List<GiftcardsResponse.GiftcardEntity>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null or a missing name leaves cards null. No branch adds to errors,
                    // so {} returns GiftcardsResponse(cards = null).
                    cards = cardsAdapter.fromJson(reader)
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
        return GiftcardsResponse(
            cards = cards,
        )
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        value as GiftcardsResponse
        writer.beginObject()

        writer.name("cards")
        cardsAdapter.toJson(writer, value.cards)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GiftcardsResponse)"
}
