/*
 * Converts DhlParcelShopAddressEntity to and from a flat JSON object of seven string keys.
 * fromJson matches each name against the options by index and stores the value in a matching local
 * variable. It builds the entity from those locals once the object ends. Unknown keys are skipped.
 * Because every field is nullable, an absent or null key simply leaves that field null, and no
 * error is raised. toJson writes all seven keys in the same order as the options, null ones
 * included.
 */
package eu.welsalor.mobile.api.enp.model.dhl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.KotlinNullPointerException

class DhlParcelShopAddressEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DhlParcelShopAddressEntity>() {

    /**
     * The position of each name sets the index selectName returns, and the when branches in
     * fromJson depend on it. For example, "city" is index 4, so it is routed to city; reordering
     * this list without updating those branches would put values in the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "street",
        "postcode",
        "house_number",
        "apartment_number",
        "city",
        "country",
        "name"
    )
    /**
     * A single String adapter serves all seven fields because each one is a nullable string; the
     * "street" label names only the first of them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "street")

    override fun fromJson(reader: JsonReader): DhlParcelShopAddressEntity {
        val errors = emptySet<String>()
        var street: String? = null
        var postCode: String? = null
        var houseNumber: String? = null
        var apartmentNumber: String? = null
        var city: String? = null
        var country: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch reads exactly one value. A repeated key overwrites the earlier value,
            // and a missing key leaves its variable null.
            when (reader.selectName(options)) {
                0 -> street = stringAdapter.fromJson(reader)

                1 -> postCode = stringAdapter.fromJson(reader)

                2 -> houseNumber = stringAdapter.fromJson(reader)

                3 -> apartmentNumber = stringAdapter.fromJson(reader)

                4 -> city = stringAdapter.fromJson(reader)

                5 -> country = stringAdapter.fromJson(reader)

                6 -> name = stringAdapter.fromJson(reader)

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

        // The arguments are positional, so they must follow the data class's parameter order, not
        // the order of the options.
        return DhlParcelShopAddressEntity(
            street,
            postCode,
            houseNumber,
            apartmentNumber,
            city,
            country,
            name
        )
    }

    override fun toJson(writer: JsonWriter, value: DhlParcelShopAddressEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, so a null field comes out as an explicit JSON null rather than
        // being left out.
        writer.beginObject()
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("postcode")
        stringAdapter.toJson(writer, value.postCode)
        writer.name("house_number")
        stringAdapter.toJson(writer, value.houseNumber)
        writer.name("apartment_number")
        stringAdapter.toJson(writer, value.apartmentNumber)
        writer.name("city")
        stringAdapter.toJson(writer, value.city)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DhlParcelShopAddressEntity)"
}
