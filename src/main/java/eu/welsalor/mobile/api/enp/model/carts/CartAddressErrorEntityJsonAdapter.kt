/*
 * Converts CartAddressErrorEntity to and from JSON, treating all four keys as optional nullable
 * strings handled by one String adapter. fromJson assigns each matched key's value directly,
 * whether text or null. Unknown keys are skipped, and missing keys leave their field null, so no
 * field check is made before the entity is built. toJson writes all four keys in a fixed order.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CartAddressErrorEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartAddressErrorEntity>() {
    /**
     * Each name is matched whole, so {"data.nip":"x"} fills the first field, while a nested
     * {"data":{"nip":"x"}} is skipped as the unknown key data.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data.nip", "data.lastName", "data.street", "data.phone")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "taxNumberErrorMessage")

    override fun fromJson(reader: JsonReader): CartAddressErrorEntity {
        val errors: Set<String?> = emptySet()
        var result_taxNumberErrorMessage: String? = null
        var result_lastNameErrorMessage: String? = null
        var result_streetNameErrorMessage: String? = null
        var result_phoneNumberErrorMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored as is, and a repeated key overwrites the earlier
                    // value.
                    result_taxNumberErrorMessage = stringAdapter.fromJson(reader)
                }
                1 -> {
                    result_lastNameErrorMessage = stringAdapter.fromJson(reader)
                }
                2 -> {
                    result_streetNameErrorMessage = stringAdapter.fromJson(reader)
                }
                3 -> {
                    result_phoneNumberErrorMessage = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The arguments follow constructor order: tax number, last name, street, phone.
        return CartAddressErrorEntity(
            result_taxNumberErrorMessage,
            result_lastNameErrorMessage,
            result_streetNameErrorMessage,
            result_phoneNumberErrorMessage
        )
    }

    override fun toJson(writer: JsonWriter, value: CartAddressErrorEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys go out in this order regardless of which fields are null.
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

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CartAddressErrorEntity").append(')')
    }
}
