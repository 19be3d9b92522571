/*
 * Maps CategoriesListResponse to and from JSON, with the field categories stored under the wire
 * key "children". fromJson fills three nullable locals in whatever order the keys arrive,
 * delegates the list to a Moshi list adapter that decodes each element as a CategoryEntity, then
 * builds the response. toJson writes id, name and children in that fixed order.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoriesListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoriesListResponse>() {
    /**
     * Indices 0 to 2 select id, name and children in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "children")

    /**
     * javaObjectType requests boxed Long, so a JSON null can decode to a null id instead of
     * failing as a primitive.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, setOf(),
            "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(),
            "name")

    /**
     * Built from a parameterized List<CategoryEntity> type, so Moshi supplies a collection adapter
     * whose element adapter handles each category object.
     */
    private val listOfCategoryEntityAdapter: JsonAdapter<List<CategoryEntity>?> =
            moshi.adapter<List<CategoryEntity>?>(Types.newParameterizedType(List::class.java,
            CategoryEntity::class.java), setOf(), "categories")

    override fun fromJson(reader: JsonReader): CategoriesListResponse {
        val errors: Set<Throwable> = emptySet()
        var id: Long? = null
        var name: String? = null
        var categories: List<CategoryEntity>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                // The entire children array, including nested levels, is consumed here before the
                // loop moves to the next key.
                2 -> categories = listOfCategoryEntityAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return CategoriesListResponse(
                id = id,
                name = name,
                categories = categories
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoriesListResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // The Kotlin field categories is written back under "children", so the wire name stays
        // symmetric with fromJson.
        writer.name("children")
        listOfCategoryEntityAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoriesListResponse)"
}
