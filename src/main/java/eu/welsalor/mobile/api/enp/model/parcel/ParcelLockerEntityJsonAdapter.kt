/*
 * Converts ParcelLockerEntity to and from a JSON object, matching keys through a fixed Options
 * table whose index order drives the branches in fromJson. fromJson reads each known key into a
 * local and skips unknown keys. It gathers problems into a set and throws them together once the
 * object is closed, then picks a constructor call based on whether opening_hours was seen. toJson
 * writes all ten keys in table order, using the same adapters, which are fetched from Moshi once
 * at construction.
 */
package eu.welsalor.mobile.api.enp.model.parcel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dev.zacsweers.moshix.adapters.AdaptedBy
import kotlin.KotlinNullPointerException

class ParcelLockerEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelLockerEntity>() {

    /**
     * Positions here must match the when branches in fromJson, where 0 is id and 9 is
     * opening_hours. Reordering this list without renumbering those branches would route values
     * into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "street", "number", "post_code", "town", "latitude", "longitude", "description",
            "payment_type", "opening_hours")

    /**
     * One String adapter serves all six string keys, and a JSON null gives null rather than an
     * error.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Uses the boxed Double type, so latitude and longitude accept JSON null.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    /**
     * The annotation set carries the same AdaptedBy as the entity property, so Moshi resolves
     * OpeningHoursJsonAdapter here instead of a default adapter for OpeningHours.
     */
    private val openingHoursAdapter: JsonAdapter<OpeningHours> = moshi.adapter(OpeningHours::class.java,
        setOf(AdaptedBy(OpeningHoursJsonAdapter::class, false)), "openingHours")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ParcelLockerEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): ParcelLockerEntity {
        // Kept as a set so that every bad field is reported in one exception instead of failing on
        // the first.
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var id: String? = null
        var street: String? = null
        var number: String? = null
        var postCode: String? = null
        var town: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var description: String? = null
        var paymentType: String? = null
        var openingHours: OpeningHours? = null
        // Bit 9 is cleared once "opening_hours" was read; otherwise the default value is used.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its whole value, however nested, must be consumed
                    // so the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> street = stringAdapter.fromJson(reader)
                2 -> number = stringAdapter.fromJson(reader)
                3 -> postCode = stringAdapter.fromJson(reader)
                4 -> town = stringAdapter.fromJson(reader)
                5 -> latitude = doubleAdapter.fromJson(reader)
                6 -> longitude = doubleAdapter.fromJson(reader)
                7 -> description = stringAdapter.fromJson(reader)
                8 -> paymentType = stringAdapter.fromJson(reader)
                9 -> {
                    val value = openingHoursAdapter.fromJson(reader)
                    // A null from the custom adapter is recorded as an error rather than falling
                    // back to Unspecified.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("openingHours", "opening_hours", reader).message
                    } else {
                        openingHours = value
                    }
                    // -513 is -1 with the 512 bit cleared. It is set even on the null path, but
                    // the error recorded there throws before the mask is checked.
                    mask0 = -513
                }
            }
        }
        reader.endObject()
        // Runs only after endObject, so the whole object has been consumed before the method
        // fails.
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // For example, {"id":"A1"} leaves mask0 at -1 and takes the else branch, while adding
        // opening_hours makes it -513 and passes the decoded value. The !! holds because a null
        // value would already have thrown.
        return if (mask0 == -513) {
            ParcelLockerEntity(
                id = id,
                street = street,
                number = number,
                postCode = postCode,
                town = town,
                latitude = latitude,
                longitude = longitude,
                description = description,
                paymentType = paymentType,
                openingHours = openingHours!!
            )
        } else {
            // Omits openingHours so that the constructor default, OpeningHours.Unspecified,
            // applies.
            ParcelLockerEntity(
                id = id,
                street = street,
                number = number,
                postCode = postCode,
                town = town,
                latitude = latitude,
                longitude = longitude,
                description = description,
                paymentType = paymentType
            )
        }
    }

    /**
     * Rejects a null entity, so callers needing nullable output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ParcelLockerEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("street")
        stringAdapter.toJson(writer, value.street)
        writer.name("number")
        stringAdapter.toJson(writer, value.number)
        writer.name("post_code")
        stringAdapter.toJson(writer, value.postCode)
        writer.name("town")
        stringAdapter.toJson(writer, value.town)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("payment_type")
        stringAdapter.toJson(writer, value.paymentType)
        writer.name("opening_hours")
        openingHoursAdapter.toJson(writer, value.openingHours)
        writer.endObject()
    }
}
