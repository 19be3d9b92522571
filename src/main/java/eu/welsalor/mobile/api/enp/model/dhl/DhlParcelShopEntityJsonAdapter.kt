/*
 * Converts DhlParcelShopEntity to and from JSON with nine keys. Each key's value type has its own
 * adapter, obtained from Moshi when the adapter is built. The nested address and the opening-hours
 * list are delegated to their own adapters. fromJson routes each matched name, by its index in the
 * options, to one of five adapters and stores the result in a local variable. Unknown names and
 * their values are skipped, and absent keys stay null. toJson writes every key in the same order
 * as the options, including null values.
 */
package eu.welsalor.mobile.api.enp.model.dhl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import eu.welsalor.mobile.api.enp.model.common.OpenHourEntity

import kotlin.KotlinNullPointerException

class DhlParcelShopEntityJsonAdapter(moshi: Moshi) : JsonAdapter<DhlParcelShopEntity>() {

    /**
     * The index of each name drives the when in fromJson. For example, "open_hours" is 6 and
     * "work_in_holiday" is 8, so adding or reordering names here requires changing those branches
     * too.
     */
    private val options = JsonReader.Options.of(
        "address",
        "description",
        "latitude",
        "longitude",
        "sap_code",
        "name",
        "open_hours",
        "type",
        "work_in_holiday"
    )
    /**
     * The address object is decoded by whatever adapter Moshi supplies for
     * DhlParcelShopAddressEntity, not inline here.
     */
    private val addressAdapter =
        moshi.adapter<DhlParcelShopAddressEntity?>(DhlParcelShopAddressEntity::class.java, emptySet(), "address")
    /**
     * A single string adapter is shared by description, sap_code, name and type.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "description")
    /**
     * javaObjectType asks for the boxed java.lang.Double instead of the primitive double, whose
     * Moshi adapter is not null-safe, so a JSON null coordinate reads as null. Latitude and
     * longitude share this adapter.
     */
    private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "latitude")
    private val openHoursAdapter = moshi.adapter<List<OpenHourEntity>?>(
        Types.newParameterizedType(List::class.java, OpenHourEntity::class.java),
        emptySet(), "openHours"
    )
    /**
     * As with the coordinates, the boxed Boolean type lets a JSON null map to a null
     * workInHoliday.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "workInHoliday")

    override fun fromJson(reader: JsonReader): DhlParcelShopEntity {
        val errors = emptySet<String>()
        var address: DhlParcelShopAddressEntity? = null
        var description: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var sapCode: String? = null
        var name: String? = null
        var openHours: List<OpenHourEntity>? = null
        var type: String? = null
        var workInHoliday: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or an absent address leaves this field null, and no error is
                // reported.
                0 -> address = addressAdapter.fromJson(reader)

                1 -> description = stringAdapter.fromJson(reader)

                2 -> latitude = doubleAdapter.fromJson(reader)

                3 -> longitude = doubleAdapter.fromJson(reader)

                4 -> sapCode = stringAdapter.fromJson(reader)

                5 -> name = stringAdapter.fromJson(reader)

                // The list adapter is built from a parameterized List<OpenHourEntity> type, so
                // each element is decoded as an OpenHourEntity.
                6 -> openHours = openHoursAdapter.fromJson(reader)

                7 -> type = stringAdapter.fromJson(reader)

                8 -> workInHoliday = booleanAdapter.fromJson(reader)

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

        // These positional arguments follow the data class's parameter order.
        return DhlParcelShopEntity(
            address,
            description,
            latitude,
            longitude,
            sapCode,
            name,
            openHours,
            type,
            workInHoliday,
        )
    }

    override fun toJson(writer: JsonWriter, value: DhlParcelShopEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null fields are written as explicit JSON nulls, so all nine keys always appear.
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("sap_code")
        stringAdapter.toJson(writer, value.sapCode)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("open_hours")
        openHoursAdapter.toJson(writer, value.openHours)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("work_in_holiday")
        booleanAdapter.toJson(writer, value.workInHoliday)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DhlParcelShopEntity)"
}
