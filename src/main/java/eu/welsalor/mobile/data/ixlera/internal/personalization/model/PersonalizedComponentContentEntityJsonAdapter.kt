/*
 * Reads and writes PersonalizedComponentContentEntity for an item type T, taken from the one type
 * argument Moshi passes in types. The recommended adapter is built for a RecommendedWrapper of a
 * subtype of that argument, matching the out T on the property. fromJson fills campaignId and
 * recommended in one pass and skips unknown keys. It throws a single JsonDataException if
 * recommended is null or absent.
 */
package eu.welsalor.mobile.data.ixlera.internal.personalization.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

internal class PersonalizedComponentContentEntityJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<PersonalizedComponentContentEntity<T>>() {
    private val options = JsonReader.Options.of("campaignId", "recommended")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "campaignId")
    /**
     * Types.subtypeOf turns the argument, for example BannerItemEntity, into ? extends
     * BannerItemEntity. The lookup is then for RecommendedWrapper<? extends BannerItemEntity>, the
     * Java form of RecommendedWrapper<out BannerItemEntity>.
     */
    private val contentAdapter = moshi.adapter<RecommendedWrapper<out T>>(Types.newParameterizedType(RecommendedWrapper::class.java, Types.subtypeOf(types[0])), emptySet(), "recommended")

    init {
      // Two or more type arguments are rejected here with IllegalArgumentException, since T is the
      // only type variable.
      require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size }
    }

override fun toString(): String = "GeneratedJsonAdapter(PersonalizedComponentContentEntity)"

    override fun fromJson(reader: JsonReader): PersonalizedComponentContentEntity<T> {
        var errors = emptySet<String?>()
        var campaignId: String? = null
        var recommended: RecommendedWrapper<out T>? = null
        var recommendedWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> campaignId = stringAdapter.fromJson(reader)
                1 -> {
                    val splitReturn = contentAdapter.fromJson(reader)
                    // campaignId may be null or absent, but recommended may not. An explicit null
                    // is recorded and the loop continues, so any later errors join it.
                    if (splitReturn == null) {
                        errors += Util.unexpectedNull("recommended", "recommended", reader).message
                        recommendedWasNull = true
                        continue
                    }
                    recommended = splitReturn
                }
                else -> {
                    reader.skipName();
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null was already reported, so it is not reported as missing too.
        if (recommended == null && !recommendedWasNull) errors += Util.missingProperty("recommended", "recommended", reader).message
        if (errors.size != 0) throw JsonDataException(errors.joinToString("\n"))
        // recommended is non-null here, because each null path added an error and threw above.
        return PersonalizedComponentContentEntity(campaignId, recommended!!)
    }

    override fun toJson(writer: JsonWriter, value_: PersonalizedComponentContentEntity<T>?) {
        if (value_ == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        val value = value_
        writer.beginObject();
        writer.name("campaignId")
        stringAdapter.toJson(writer, value .campaignId)
        writer.name("recommended")
        // The nested wrapper is written by the adapter looked up with the same subtype of T.
        contentAdapter.toJson(writer, value .recommended)
        writer.endObject()
    }
}
