/*
 * Reads and writes a Banner element as a JSON object with the keys persoID, placement, data and
 * text. fromJson walks the object once and keeps one local per key. It collects every problem with
 * data in a set and throws them together after endObject, so the constructor runs only with a
 * non-null data. The three strings are optional and stay null when absent. toJson writes all four
 * keys in a fixed order through the two adapters built at construction.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import eu.welsalor.mobile.data.ixlera.common.recommendations.model.Recommended

internal class PersonalizedCollectionElementContentEntity_BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalizedCollectionElementContentEntity.Banner>() {
    /**
     * selectName returns the index of a key in this list, and the when branches below depend on
     * this order. The JSON key is persoID while the property is persoId.
     */
    private val options = JsonReader.Options.of("persoID", "placement", "data", "text")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "persoId")
    private val contentAdapter = moshi.adapter<PersonalizedComponentContentEntity<Recommended.BannerItemEntity>>(Types.newParameterizedType(PersonalizedComponentContentEntity::class.java, Recommended.BannerItemEntity::class.java), emptySet(), "data")

override fun toString(): String = "GeneratedJsonAdapter(PersonalizedCollectionElementContentEntity.Banner)"

    override fun fromJson(reader: JsonReader): PersonalizedCollectionElementContentEntity.Banner {
        var errors = emptySet<String?>()
        var persoId: String? = null
        var placement: String? = null
        var data: PersonalizedComponentContentEntity<Recommended.BannerItemEntity>? = null
        var text: String? = null
        var dataWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> persoId = stringAdapter.fromJson(reader)
                1 -> placement = stringAdapter.fromJson(reader)
                2 -> {
                    val splitReturn = contentAdapter.fromJson(reader)
                    if (splitReturn == null) {
                        // An explicit null is recorded rather than thrown, and continue keeps the
                        // loop going. Later keys are still read and all errors reach one
                        // exception. A later non-null data does not clear this error.
                        errors += Util.unexpectedNull("data_", "data", reader).message
                        dataWasNull = true
                        continue
                    }
                    data = splitReturn
                }
                3 -> text = stringAdapter.fromJson(reader)
                else -> {
                    // A key outside options yields -1 without being consumed, so its name and then
                    // its whole value are skipped. Unknown keys never fail the read.
                    reader.skipName();
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null was already reported, so it is not reported as missing too.
        if (data == null && !dataWasNull) errors += Util.missingProperty("data_", "data", reader).message
        if (errors.size != 0) throw JsonDataException(errors.joinToString("\n"))
        // data is non-null here, because every path that leaves it null added an error and threw
        // above.
        return PersonalizedCollectionElementContentEntity.Banner(persoId, placement, data!!, text)
    }

    override fun toJson(writer: JsonWriter, value_: PersonalizedCollectionElementContentEntity.Banner?) {
        if (value_ == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        val value = value_
        writer.beginObject();
        writer.name("persoID")
        stringAdapter.toJson(writer, value .persoId)
        writer.name("placement")
        stringAdapter.toJson(writer, value .placement)
        writer.name("data")
        contentAdapter.toJson(writer, value .data)
        writer.name("text")
        stringAdapter.toJson(writer, value .text)
        writer.endObject()
    }
}
