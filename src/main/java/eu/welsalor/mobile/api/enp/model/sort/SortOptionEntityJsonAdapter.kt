/*
 * Converts SortOptionEntity to and from a JSON object keyed label, slug and default. fromJson
 * reads the object in one pass into nullable locals. After endObject it checks for absent keys and
 * throws one JsonDataException listing every problem. toJson writes the same three keys in a fixed
 * order, so its output reads back through fromJson.
 */
package eu.welsalor.mobile.api.enp.model.sort

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class SortOptionEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortOptionEntity>() {
    /**
     * The index order here decides the when branches in fromJson: 0 is label, 1 is slug and 2 is
     * default, and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "slug", "default")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isDefault")

    override fun fromJson(reader: JsonReader): SortOptionEntity {
        // Errors are collected and reported together after the whole object has been read.
        var errors: Set<String> = emptySet()
        // Null until the matching key is read; a repeated key overwrites the earlier value, so the
        // last non-null one wins.
        var name: String? = null
        var slug: String? = null
        var isDefault: Boolean? = null
        // Set when a key was present but null, so the missing-property check below does not add a
        // second error for the same key.
        var nameWasNull = false
        var slugWasNull = false
        var isDefaultWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> 
                {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("name", "label", reader).message!!
                        nameWasNull = true
                    } else {
                        name = value
                    }
                }
                1 -> 
                {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("slug", "slug", reader).message!!
                        slugWasNull = true
                    } else {
                        slug = value
                    }
                }
                2 -> 
                {
                    val value = booleanAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("isDefault", "default", reader).message!!
                        isDefaultWasNull = true
                    } else {
                        isDefault = value
                    }
                }
                -1 -> 
                {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key counts as missing only if it never held a value and never came as null; for input
        // {"slug":"s"} this adds errors for label and default.
        if (!nameWasNull && name == null) {
            errors = errors + Util.missingProperty("name", "label", reader).message!!
        }
        if (!slugWasNull && slug == null) {
            errors = errors + Util.missingProperty("slug", "slug", reader).message!!
        }
        if (isDefault == null && !isDefaultWasNull) {
            errors = errors + Util.missingProperty("isDefault", "default", reader).message!!
        }
        // Because errors is a Set, an identical message is kept once, and the messages are joined
        // one per line.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        // The !! calls cannot fail here: each field that is still null has already added an error
        // and caused the throw above.
        return SortOptionEntity(
            name = name!!,
            slug = slug!!,
            isDefault = isDefault!!
        )
    }

    override fun toJson(writer: JsonWriter, value: SortOptionEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SortOptionEntity").append(')')
    }
}
