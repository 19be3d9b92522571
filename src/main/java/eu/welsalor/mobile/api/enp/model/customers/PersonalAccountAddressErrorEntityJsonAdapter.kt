/*
 * Reads and writes PersonalAccountAddressErrorEntity as a flat JSON object whose keys are the
 * literal strings data.lastName, data.street and data.phone. One nullable String adapter, obtained
 * from the Moshi instance, serves all three messages. fromJson stores each recognised value in a
 * local, skips every other key, and builds the entity after endObject, so any message whose key is
 * absent stays null. toJson writes the three keys back in the same order.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PersonalAccountAddressErrorEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalAccountAddressErrorEntity>() {
    /**
     * The dots are part of the key text: a nested object such as {"data":{"street":"x"}} matches
     * none of these keys, so it is skipped whole and every message stays null.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data.lastName", "data.street", "data.phone")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "lastNameErrorMessage")

    public override fun fromJson(reader: JsonReader): PersonalAccountAddressErrorEntity {
        var errors: Set<String?> = emptySet()
        var lastNameErrorMessage: String? = null
        var streetNameErrorMessage: String? = null
        var phoneNumberErrorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the order of options; a repeated key keeps its last value, and
            // a JSON null simply leaves that message null.
            when (reader.selectName(options)) {
                0 -> {
                    lastNameErrorMessage = stringAdapter.fromJson(reader)
                }
                1 -> {
                    streetNameErrorMessage = stringAdapter.fromJson(reader)
                }
                2 -> {
                    phoneNumberErrorMessage = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // both skipped to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return PersonalAccountAddressErrorEntity(
            lastNameErrorMessage = lastNameErrorMessage,
            streetNameErrorMessage = streetNameErrorMessage,
            phoneNumberErrorMessage = phoneNumberErrorMessage
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PersonalAccountAddressErrorEntity?) {
        // A null entity cannot be written directly; wrap the adapter with nullSafe to allow it.
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data.lastName")
        stringAdapter.toJson(writer, value_.lastNameErrorMessage)
        writer.name("data.street")
        stringAdapter.toJson(writer, value_.streetNameErrorMessage)
        writer.name("data.phone")
        stringAdapter.toJson(writer, value_.phoneNumberErrorMessage)
        writer.endObject()
    }

    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("PersonalAccountAddressErrorEntity").append(')')
    }
}
