/*
 * Reads and writes ConsentResponse JSON objects whose eight fields are all optional. fromJson
 * fills a local variable for each matched key and skips unknown keys. It then builds the response
 * from whatever was found, leaving absent or null fields null, and never reports a missing field.
 * toJson writes all eight keys in the same order as the name table. Four shared adapters cover the
 * Boolean, String, Int and string-list fields.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConsentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentResponse>() {

    /**
     * The position in this list is the index selectName returns, and the when branches 0 to 7
     * below depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "default_checked",
            "name",
            "short_content",
            "id",
            "functionality",
            "content",
            "html_content",
            "required"
        )
    /**
     * The object Boolean type lets the value hold null; this adapter serves both default_checked
     * and required.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "defaultChecked"
        )
    /**
     * Shared by name, short_content, content and html_content.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )
    /**
     * The boxed Int lets a missing or null id stay null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "id"
        )
    /**
     * Built as a parameterized list-of-String type so Moshi can resolve an adapter that also
     * handles the element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ),
            emptySet(),
            "functionality"
        )

    override fun fromJson(reader: JsonReader): ConsentResponse {
        val errors: Set<String> = emptySet()
        var defaultChecked: Boolean? = null
        var name: String? = null
        var shortContent: String? = null
        var id: Int? = null
        var functionality: List<String>? = null
        var content: String? = null
        var htmlContent: String? = null
        var required: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key simply overwrites the earlier value, and no error is recorded.
                0 -> defaultChecked = booleanAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> shortContent = stringAdapter.fromJson(reader)
                3 -> id = integerAdapter.fromJson(reader)
                4 -> functionality = listOfStringAdapter.fromJson(reader)
                5 -> content = stringAdapter.fromJson(reader)
                6 -> htmlContent = stringAdapter.fromJson(reader)
                7 -> required = booleanAdapter.fromJson(reader)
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
        // Any key that was not present stays null, so an empty object {} yields a response with
        // all eight fields null.
        return ConsentResponse(
            defaultChecked = defaultChecked,
            name = name,
            shortContent = shortContent,
            id = id,
            functionality = functionality,
            content = content,
            htmlContent = htmlContent,
            required = required
        )
    }

    override fun toJson(writer: JsonWriter, value: ConsentResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, even when its value is null; how a null value appears
        // in the output depends on the writer's null settings.
        writer.beginObject()
        writer.name("default_checked")
        booleanAdapter.toJson(writer, value.defaultChecked)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("short_content")
        stringAdapter.toJson(writer, value.shortContent)
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("functionality")
        listOfStringAdapter.toJson(writer, value.functionality)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("html_content")
        stringAdapter.toJson(writer, value.htmlContent)
        writer.name("required")
        booleanAdapter.toJson(writer, value.required)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ConsentResponse)"
    }
}
