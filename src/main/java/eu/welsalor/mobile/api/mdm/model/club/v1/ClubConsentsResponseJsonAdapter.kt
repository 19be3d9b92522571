/*
 * Converts ClubConsentsResponse to and from a JSON object with keys consents and clauses. fromJson
 * hands each key's value to a list adapter taken from Moshi, skips unknown keys, and leaves a
 * missing list null; toJson writes both keys in that order.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClubConsentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClubConsentsResponse>() {
    /**
     * Index 0 selects consents and 1 selects clauses in the when below; other names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("consents", "clauses")

    /**
     * Elements are parsed by the adapter Moshi supplies for Consent.
     */
    private val nullableListOfConsentAdapter: JsonAdapter<List<ClubConsentsResponse.Consent>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ClubConsentsResponse.Consent::class.java), emptySet(),
            "consents")

    /**
     * Built from a List<String> type token, so clauses parse through Moshi's String adapter.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "clauses")

    override fun fromJson(reader: JsonReader): ClubConsentsResponse {
        val errors: Set<String> = emptySet()
        var consents: List<ClubConsentsResponse.Consent>? = null
        var clauses: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key replaces the earlier value.
                0 -> consents = nullableListOfConsentAdapter.fromJson(reader)
                1 -> clauses = nullableListOfStringAdapter.fromJson(reader)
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
        // For {"clauses":["a"]} this yields consents = null and clauses = ["a"].
        return ClubConsentsResponse(
            consents = consents,
            clauses = clauses
        )
    }

    /**
     * A null value throws before any output, leaving the writer unchanged.
     */
    override fun toJson(writer: JsonWriter, value: ClubConsentsResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consents")
        nullableListOfConsentAdapter.toJson(writer, value.consents)
        writer.name("clauses")
        nullableListOfStringAdapter.toJson(writer, value.clauses)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubConsentsResponse)"
}
