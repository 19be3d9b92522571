/*
 * Decodes and encodes a CategoryEntity, including its recursive children list and its attribute
 * list. fromJson reads keys in any order into nine nullable locals. The same four typed adapters
 * are reused across fields of matching type: Long for id and redirect_category_id, Int for
 * product_count and redirect_type, and String for name, original_name and icon. Nested children
 * are decoded by a list adapter that applies this same entity logic to each element, so a whole
 * subtree is parsed depth-first within a single fromJson call. toJson writes all nine keys in the
 * order they are declared.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryEntity>() {
    /**
     * Index order matters: 0 to 8 map to id, name, original_name, product_count, icon, children,
     * attributes, redirect_type and redirect_category_id in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "original_name",
            "product_count", "icon", "children", "attributes", "redirect_type",
            "redirect_category_id")

    /**
     * Boxed Long via javaObjectType, so a JSON null decodes to null; shared by id and
     * redirectCategoryId.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, setOf(),
            "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(),
            "name")

    /**
     * Boxed Int, reused for both productCount and redirectType.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            setOf(), "productCount")

    /**
     * This list refers back to CategoryEntity itself, and Moshi resolves the self-reference when
     * building the adapter. Each element of "children" is decoded as a full CategoryEntity with
     * its own children.
     */
    private val listOfCategoryEntityAdapter: JsonAdapter<List<CategoryEntity>?> =
            moshi.adapter<List<CategoryEntity>?>(Types.newParameterizedType(List::class.java,
            CategoryEntity::class.java), setOf(), "children")

    /**
     * Each element is decoded as an AttributeEntity with code and value.
     */
    private val listOfAttributeEntityAdapter: JsonAdapter<List<AttributeEntity>?> =
            moshi.adapter<List<AttributeEntity>?>(Types.newParameterizedType(List::class.java,
            AttributeEntity::class.java), setOf(), "attributes")

    override fun fromJson(reader: JsonReader): CategoryEntity {
        val errors: Set<Throwable> = emptySet()
        var id: Long? = null
        var name: String? = null
        var originalName: String? = null
        var productCount: Int? = null
        var iconUrl: String? = null
        var children: List<CategoryEntity>? = null
        var attributes: List<AttributeEntity>? = null
        var redirectType: Int? = null
        var redirectCategoryId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"id":5,"children":[{"id":6}]} takes branch 0 and then branch 5. Branch
            // 5 yields one child with id 6 and all of its other fields null.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> originalName = stringAdapter.fromJson(reader)
                3 -> productCount = integerAdapter.fromJson(reader)
                4 -> iconUrl = stringAdapter.fromJson(reader)
                5 -> children = listOfCategoryEntityAdapter.fromJson(reader)
                6 -> attributes = listOfAttributeEntityAdapter.fromJson(reader)
                7 -> redirectType = integerAdapter.fromJson(reader)
                8 -> redirectCategoryId = longAdapter.fromJson(reader)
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
        // Every field goes in as read, so a missing "children" key gives null rather than an empty
        // list.
        return CategoryEntity(
                id = id,
                name = name,
                originalName = originalName,
                productCount = productCount,
                iconUrl = iconUrl,
                children = children,
                attributes = attributes,
                redirectType = redirectType,
                redirectCategoryId = redirectCategoryId
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoryEntity?) {
        if (value == null) {
            // Top-level nulls are refused; callers must wrap this adapter with nullSafe() to write
            // a null category.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("original_name")
        stringAdapter.toJson(writer, value.originalName)
        writer.name("product_count")
        integerAdapter.toJson(writer, value.productCount)
        writer.name("icon")
        stringAdapter.toJson(writer, value.iconUrl)
        // Children are written through the list adapter, which writes each child with this same
        // entity logic, so the output mirrors the input tree.
        writer.name("children")
        listOfCategoryEntityAdapter.toJson(writer, value.children)
        writer.name("attributes")
        listOfAttributeEntityAdapter.toJson(writer, value.attributes)
        writer.name("redirect_type")
        integerAdapter.toJson(writer, value.redirectType)
        writer.name("redirect_category_id")
        longAdapter.toJson(writer, value.redirectCategoryId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CategoryEntity)"
}
