/*
 * Maps the General filter, which has no category or producer key, between JSON and
 * SearchProductsFilterQuery.General through three Moshi delegate adapters built once in the
 * constructor. fromJson accepts keys in any order, and a repeated price or esizeme key keeps its
 * last value. After the whole object is consumed, fromJson throws JsonDataException if parameters
 * was absent or null. toJson writes price, esizeme and parameters in that fixed order.
 */
package eu.welsalor.mobile.api.enp.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import eu.welsalor.mobile.api.enp.model.categories.GetProductsFiltersQuery

internal class SearchProductsFilterQuery_GeneralJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchProductsFilterQuery.General>() {
    /**
     * selectName returns these positions (0 price, 1 esizeme, 2 parameters), and the when in
     * fromJson matches them, so reordering the names changes which branch handles each key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("price", "esizeme", "parameters")

    private val priceRangeAdapter: JsonAdapter<GetProductsFiltersQuery.PriceRange?> =
        moshi.adapter(GetProductsFiltersQuery.PriceRange::class.java, emptySet(), "price")

    private val esizeMeScanAdapter: JsonAdapter<GetProductsFiltersQuery.EsizeMeScan?> =
        moshi.adapter(GetProductsFiltersQuery.EsizeMeScan::class.java, emptySet(), "esizeme")

    /**
     * Reads an object whose string keys are parsed as Int. For example, {"7": ["S", "M"]} becomes
     * 7 mapped to a set of S and M; a non-numeric key such as "x" makes the read fail.
     */
    private val parametersAdapter: JsonAdapter<Map<Int, Set<String>>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                Int::class.javaObjectType,
                Types.newParameterizedType(
                    Set::class.java,
                    String::class.java,
                ),
            ),
            emptySet(),
            "parameters",
        )

    override fun fromJson(reader: JsonReader): SearchProductsFilterQuery.General {
        // Problems are collected and reported together after the whole object is read.
        var errors: Set<String?> = emptySet()
        var price: GetProductsFiltersQuery.PriceRange? = null
        var esizeMe: GetProductsFiltersQuery.EsizeMeScan? = null
        var parameters: Map<Int, Set<String>>? = null
        // Separates an explicit null from an absent key, so the check after the loop does not add
        // a missing-property error on top of the unexpected-null one.
        var parametersWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    price = priceRangeAdapter.fromJson(reader)
                }

                1 -> {
                    esizeMe = esizeMeScanAdapter.fromJson(reader)
                }

                2 -> {
                    val parametersValue = parametersAdapter.fromJson(reader)
                    if (parametersValue == null) {
                        errors = errors + Util.unexpectedNull("parameters", "parameters", reader).message
                        parametersWasNull = true
                    } else {
                        parameters = parametersValue
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name was left unconsumed by selectName, hence skipName before skipValue;
                    // the skipped value may be any nested structure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (parameters == null && !parametersWasNull) {
            errors = errors + Util.missingProperty("parameters", "parameters", reader).message
        }
        // All recorded problems go into one exception, one message per line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // parameters is non-null here, because every path that leaves it null also adds an error
        // and throws above.
        return SearchProductsFilterQuery.General(
            price = price,
            esizeme = esizeMe,
            parameters = parameters!!,
        )
    }

    /**
     * Null input throws; wrap with nullSafe() to emit JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: SearchProductsFilterQuery.General?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // With serializeNulls off, which is the writer default, a null price or esizeme is omitted
        // together with its name.
        writer.name("price")
        priceRangeAdapter.toJson(writer, value.price)

        writer.name("esizeme")
        esizeMeScanAdapter.toJson(writer, value.esizeme)

        writer.name("parameters")
        parametersAdapter.toJson(writer, value.parameters)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchProductsFilterQuery.General)"
}
