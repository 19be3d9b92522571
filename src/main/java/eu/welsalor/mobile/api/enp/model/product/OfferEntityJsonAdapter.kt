/*
 * Reads and writes OfferEntity as a JSON object whose only known key is id, and skips every other
 * key when reading. A missing id leaves the field null, and a repeated id keeps the last value
 * read.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OfferEntity>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * The boxed Integer type lets this adapter carry a null id.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    override fun fromJson(reader: JsonReader): OfferEntity {
        var id: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                else -> {
                    // An unknown key, such as price, gives -1 from selectName, and both the key
                    // and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val missingProperties = mutableListOf<String>()

        if (missingProperties.isNotEmpty()) {
            throw JsonDataException(missingProperties.joinToString("\n"))
        }
        return OfferEntity(id = id)
    }

    override fun toJson(writer: JsonWriter, value: OfferEntity?) {
        // Writing a null OfferEntity throws instead of emitting JSON null.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OfferEntity)"
    }
}
