/*
 * Converts CompanyAccountAddressErrorEntity to and from a flat JSON object. Each of its four keys
 * holds one optional string message. fromJson walks the object once, matches each key against a
 * fixed option table, reads its value through one shared string adapter, and then builds the
 * entity. toJson writes the same four keys back in a fixed order. Both directions depend on the
 * same key list, so a key change must be made in options and in toJson together.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.KotlinNullPointerException

/** [CompanyAccountAddressErrorEntity] */
internal class CompanyAccountAddressErrorEntityJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyAccountAddressErrorEntity>() {
    /**
     * Each dotted name is matched as a whole literal key, so the reader expects a top-level key
     * spelled data.nip, not a nested data object. A name's position in this list is the index
     * selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data.nip", "data.lastName", "data.street", "data.phone")

    /**
     * One nullable String adapter serves all four message fields. The name passed here is just the
     * first property that uses it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "taxNumberErrorMessage")

    /**
     * Every field starts null and stays null when its key is absent, so an empty object yields an
     * entity with all four messages null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): CompanyAccountAddressErrorEntity {
        var localSuppressed: Set<String?> = emptySet()
        var taxNumberErrorMessage: String? = null
        var lastNameErrorMessage: String? = null
        var streetNameErrorMessage: String? = null
        var phoneNumberErrorMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> taxNumberErrorMessage = stringAdapter.fromJson(reader)
                1 -> lastNameErrorMessage = stringAdapter.fromJson(reader)
                2 -> streetNameErrorMessage = stringAdapter.fromJson(reader)
                3 -> phoneNumberErrorMessage = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (localSuppressed.isNotEmpty()) {
            throw JsonDataException(localSuppressed.joinToString(separator = "\n"))
        }

        return CompanyAccountAddressErrorEntity(
                taxNumberErrorMessage = taxNumberErrorMessage,
                lastNameErrorMessage = lastNameErrorMessage,
                streetNameErrorMessage = streetNameErrorMessage,
                phoneNumberErrorMessage = phoneNumberErrorMessage
        )
    }

    /**
     * A null entity is rejected rather than written as JSON null. Wrapping this adapter with
     * nullSafe() handles that case before this method runs.
     */
    override fun toJson(writer: JsonWriter, value: CompanyAccountAddressErrorEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and null messages are passed to the
        // string adapter unchanged. Whether they appear as null or are dropped depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("data.nip")
        stringAdapter.toJson(writer, value.taxNumberErrorMessage)

        writer.name("data.lastName")
        stringAdapter.toJson(writer, value.lastNameErrorMessage)

        writer.name("data.street")
        stringAdapter.toJson(writer, value.streetNameErrorMessage)

        writer.name("data.phone")
        stringAdapter.toJson(writer, value.phoneNumberErrorMessage)

        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CompanyAccountAddressErrorEntity").append(')')
    }
}
