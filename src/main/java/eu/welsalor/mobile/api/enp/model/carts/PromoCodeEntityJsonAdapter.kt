/*
 * Maps PromoCodeEntity to and from a JSON object with code and text keys. fromJson walks the keys,
 * skips unknown ones and builds the entity from whatever strings it finds, leaving gaps as null.
 * toJson writes both keys in the same order.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.KotlinNullPointerException

class PromoCodeEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoCodeEntity>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "text",
        )

    /**
     * One nullable String adapter serves both code and text, since both are String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "code",
        )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PromoCodeEntity {
        var errors: Set<String> = emptySet()
        reader.beginObject()
        var code: String? = null
        var text: String? = null

select@
        while (reader.hasNext()) {
            // Unknown keys return -1 and are dropped with skipName and then skipValue, in that
            // order, so the reader lands on the next key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> code = this.nullableStringAdapter.fromJson(reader)
                // A JSON null for text simply stores null; nothing here rejects it.
                1 -> text = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString(separator = "\n"))
        } else {
            // No field is required, so {} gives PromoCodeEntity(code = null, text = null) and
            // {"code":"X"} gives text = null.
            return PromoCodeEntity(
                code = code,
                text = text,
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: PromoCodeEntity?,
    ) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value.code)
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromoCodeEntity)"
}
