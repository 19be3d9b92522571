/*
 * Converts PosEntity to and from JSON as a Moshi adapter. While reading, fromJson matches each key
 * against options by index and routes its value to a shared delegate adapter for that type. The
 * collected locals become the constructor arguments once the object closes. toJson writes the same
 * twelve keys in the same order. Since every property is nullable, a missing, null or unknown key
 * does not stop parsing.
 */
package eu.welsalor.mobile.api.enp.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PosEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PosEntity>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson. For example, "house_number" is index 5 and fills houseNumber, so a new key
     * needs both an entry here and a branch there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "street",
        "city",
        "postcode",
        "house_number",
        "phone",
        "latitude",
        "longitude",
        "open_hours",
        "is_esizeme",
        "delivery_time_description",
    )

    /**
     * Requests the boxed Integer type rather than primitive int so that the delegate can return
     * null. The last argument only labels the lookup in Moshi's messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id",
    )

    /**
     * This one String delegate serves all seven string properties, not only name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * Shared by latitude and longitude, and boxed so either can be null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "latitude",
    )

    /**
     * Built from a parameterized List<OpenHourEntity> type so that Moshi resolves the element
     * adapter for OpenHourEntity.
     */
    private val nullableListOfOpenHourEntityAdapter: JsonAdapter<List<OpenHourEntity>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OpenHourEntity::class.java),
        emptySet(),
        "openHours",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isEsizemeAvailable",
    )

    /**
     * Each local starts as null and is overwritten when its key arrives. A missing key therefore
     * leaves its property null, and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): PosEntity {
        val errors: Set<String?> = emptySet()
        reader.beginObject()

        var id: Int? = null
        var name: String? = null
        var street: String? = null
        var city: String? = null
        var postcode: String? = null
        var houseNumber: String? = null
        var phone: String? = null
        var latitude: Float? = null
        var longitude: Float? = null
        var openHours: List<OpenHourEntity>? = null
        var isEsizemeAvailable: Boolean? = null
        var deliveryTimeDescription: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)

                1 -> name = nullableStringAdapter.fromJson(reader)

                2 -> street = nullableStringAdapter.fromJson(reader)

                3 -> city = nullableStringAdapter.fromJson(reader)

                4 -> postcode = nullableStringAdapter.fromJson(reader)

                5 -> houseNumber = nullableStringAdapter.fromJson(reader)

                6 -> phone = nullableStringAdapter.fromJson(reader)

                7 -> latitude = nullableFloatAdapter.fromJson(reader)

                8 -> longitude = nullableFloatAdapter.fromJson(reader)

                9 -> openHours = nullableListOfOpenHourEntityAdapter.fromJson(reader)

                10 -> isEsizemeAvailable = nullableBooleanAdapter.fromJson(reader)

                11 -> deliveryTimeDescription = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // When selectName returns -1 it has not consumed the unknown name, so the name
                    // and its whole value, nested content included, are both skipped to land on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return PosEntity(
            id = id,
            name = name,
            street = street,
            city = city,
            postcode = postcode,
            houseNumber = houseNumber,
            phone = phone,
            latitude = latitude,
            longitude = longitude,
            openHours = openHours,
            isEsizemeAvailable = isEsizemeAvailable,
            deliveryTimeDescription = deliveryTimeDescription
        )
    }

    /**
     * Accepts only a non-null PosEntity; a null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PosEntity?) {
        if (null == value) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes each value through the same delegate used for reading, so fromJson can read the
        // output back.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("street")
        nullableStringAdapter.toJson(writer, value.street)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value.postcode)
        writer.name("house_number")
        nullableStringAdapter.toJson(writer, value.houseNumber)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("latitude")
        nullableFloatAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableFloatAdapter.toJson(writer, value.longitude)
        writer.name("open_hours")
        nullableListOfOpenHourEntityAdapter.toJson(writer, value.openHours)
        writer.name("is_esizeme")
        nullableBooleanAdapter.toJson(writer, value.isEsizemeAvailable)
        writer.name("delivery_time_description")
        nullableStringAdapter.toJson(writer, value.deliveryTimeDescription)

        writer.endObject()
    }

    /**
     * Identifies this adapter in Moshi's debug and error output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PosEntity)"
    }
}
