/*
 * Reads and writes ProductCategoryEntity as a JSON object with id, name, main_category and route
 * keys, and uses one adapter per value type. fromJson fills four locals from whichever keys
 * appear, in any order, and then builds the entity. Keys that are absent from the input stay null.
 * toJson writes the four keys in a fixed order.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductCategoryEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ProductCategoryEntity>() {

    /**
     * The order of these names fixes the indices 0 to 3 matched in fromJson, so reordering them
     * means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "main_category", "route"
    )

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    /**
     * This adapter is shared by name and route, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMainCategory")

    override fun fromJson(reader: JsonReader): ProductCategoryEntity {
        var id: Int? = null
        var name: String? = null
        var isMainCategory: Boolean? = null
        var route: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For the input {"route":"/a","x":1}, only branch 3 runs and x is skipped, so id, name
            // and isMainCategory stay null.
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> isMainCategory = booleanAdapter.fromJson(reader)
                3 -> route = stringAdapter.fromJson(reader)
                else -> {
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
        return ProductCategoryEntity(
            id = id,
            name = name,
            isMainCategory = isMainCategory,
            route = route
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductCategoryEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("main_category")
        booleanAdapter.toJson(writer, value.isMainCategory)
        writer.name("route")
        stringAdapter.toJson(writer, value.route)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductCategoryEntity)"
    }
}
