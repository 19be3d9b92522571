/*
 * Converts an address-style record between the entity and a flat JSON object with six string keys.
 * fromJson walks the object once, matching each key by its position in options and decoding the
 * value through the one shared stringAdapter. toJson writes the same six keys in the same order. A
 * key missing from the input leaves its field null, and keys not in options are skipped, so extra
 * server fields do not break parsing.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZasilkovnaPointDetailsEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZasilkovnaPointDetailsEntity>() {
    /**
     * Positions here are the indices selectName returns and must line up with the when branches in
     * fromJson. For example, "address_city" is index 3 and lands in city, so reordering this list
     * would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "name", "address_postcode", "address_city", "address_street",
            "address_house_number")

    /**
     * One String adapter serves all six fields; the trailing name only labels Moshi's lookup of
     * the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(),
            "id")

    override fun fromJson(reader: JsonReader): ZasilkovnaPointDetailsEntity {
        val errors: Set<Throwable> = emptySet()
        var id: String? = null
        var name: String? = null
        var postCode: String? = null
        var city: String? = null
        var street: String? = null
        var houseNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key. If a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> postCode = stringAdapter.fromJson(reader)
                3 -> city = stringAdapter.fromJson(reader)
                4 -> street = stringAdapter.fromJson(reader)
                5 -> houseNumber = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The whole object, including skipped entries, must be consumed before endObject, or the
        // reader throws.
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Fields are passed exactly as read, so an empty JSON object yields an entity with every
        // field null.
        return ZasilkovnaPointDetailsEntity(
                id = id,
                name = name,
                postCode = postCode,
                city = city,
                street = street,
                houseNumber = houseNumber
        )
    }

    override fun toJson(writer: JsonWriter, value: ZasilkovnaPointDetailsEntity?) {
        // Writing a null top-level value is rejected; callers that need nulls must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are emitted under the same wire names fromJson matches, so a round trip keeps all
        // six fields.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("address_postcode")
        stringAdapter.toJson(writer, value.postCode)
        writer.name("address_city")
        stringAdapter.toJson(writer, value.city)
        writer.name("address_street")
        stringAdapter.toJson(writer, value.street)
        writer.name("address_house_number")
        stringAdapter.toJson(writer, value.houseNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ZasilkovnaPointDetailsEntity)"
}
