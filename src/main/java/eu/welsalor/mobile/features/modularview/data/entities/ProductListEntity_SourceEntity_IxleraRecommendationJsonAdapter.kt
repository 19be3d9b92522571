/*
 * Decodes and encodes the IxleraRecommendation source variant as an object with "document_name"
 * and "title", skipping any other member, including the "type" label the sealed adapter leaves in
 * place. Fields absent from the input remain null, and writing emits both names in a fixed order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProductListEntity_SourceEntity_IxleraRecommendationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductListEntity.SourceEntity.IxleraRecommendation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("document_name", "title")

    /**
     * One String adapter handles both members because both fields are String?.
     */
    private val documentNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "documentName")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ProductListEntity.SourceEntity.IxleraRecommendation {
        val errors: Set<String> = emptySet()
        var documentName: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> documentName = documentNameAdapter.fromJson(reader)
                // Example: {"title":"A","document_name":"d"} reaches branch 1 first and then
                // branch 0, so member order in the input does not change the result.
                1 -> title = documentNameAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        var result = ProductListEntity.SourceEntity.IxleraRecommendation(
            documentName = documentName,
            title = title
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: ProductListEntity.SourceEntity.IxleraRecommendation?) {
        // A null value throws KotlinNullPointerException instead of writing JSON null, so callers
        // holding nullable values need the nullSafe() wrapper the message names.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("document_name")
        documentNameAdapter.toJson(writer, value.documentName)
        writer.name("title")
        documentNameAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ProductListEntity.SourceEntity.IxleraRecommendation)"
}
