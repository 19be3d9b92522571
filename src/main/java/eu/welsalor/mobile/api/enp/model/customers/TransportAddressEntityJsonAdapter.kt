/*
 * Converts TransportAddressEntity to and from a JSON object with nine optional keys. fromJson
 * assigns each recognised key straight into a nullable local, so a missing key and an explicit
 * null both end as null. Unknown keys are skipped. It then builds the entity from whatever was
 * seen, with no validation step. toJson writes all nine names in the options order and passes each
 * value, null included, to the nullable sub-adapters.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TransportAddressEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TransportAddressEntity>() {
    /**
     * selectName returns the index in this list, which the when branches 0 to 8 in fromJson rely
     * on.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "default", "first_name", "last_name", "street", "city", "house_number",
                    "apartment_number",
                "postcode")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter instead of the primitive one, so a
     * JSON null for id comes back as null instead of failing.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "id"
    )

    /**
     * Boxed Boolean adapter, giving the default key the same null handling.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "default"
    )

    /**
     * Shared by the seven text keys from first_name through postcode.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "firstName"
    )

    override fun fromJson(reader: JsonReader): TransportAddressEntity {
        val errors: Set<String?> = emptySet()
        var id: Int? = null
        var defaultAddress: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null
        var street: String? = null
        var city: String? = null
        var houseNumber: String? = null
        var apartmentNumber: String? = null
        var postCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, even with null. For example, {"city":
            // "A", "city": null} yields city == null.
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> defaultAddress = booleanAdapter.fromJson(reader)
                2 -> firstName = stringAdapter.fromJson(reader)
                3 -> lastName = stringAdapter.fromJson(reader)
                4 -> street = stringAdapter.fromJson(reader)
                5 -> city = stringAdapter.fromJson(reader)
                6 -> houseNumber = stringAdapter.fromJson(reader)
                7 -> apartmentNumber = stringAdapter.fromJson(reader)
                8 -> postCode = stringAdapter.fromJson(reader)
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
        // Properties whose keys never appeared are passed as null.
        return TransportAddressEntity(
            id = id,
            default = defaultAddress,
            firstName = firstName,
            lastName = lastName,
            street = street,
            city = city,
            houseNumber = houseNumber,
            apartmentNumber = apartmentNumber,
            postCode = postCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: TransportAddressEntity?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written on each call, in the same order as the options table.
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("default")
        booleanAdapter.toJson(writer, value_.default)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("street")
        stringAdapter.toJson(writer, value_.street)
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("house_number")
        stringAdapter.toJson(writer, value_.houseNumber)
        writer.name("apartment_number")
        stringAdapter.toJson(writer, value_.apartmentNumber)
        writer.name("postcode")
        stringAdapter.toJson(writer, value_.postCode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TransportAddressEntity)"
    }
}
