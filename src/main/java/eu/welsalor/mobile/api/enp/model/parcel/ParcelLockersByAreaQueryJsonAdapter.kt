/*
 * Reads and writes ParcelLockersByAreaQuery as a JSON object. latitude and longitude are required
 * and non-null, and distance is optional. For each required key, fromJson tracks whether it was
 * missing or explicitly null so the right error is reported, and it throws every error at once
 * after endObject. A bit mask then decides whether to pass distance or let the constructor default
 * apply. toJson writes all three keys in order.
 */
package eu.welsalor.mobile.api.enp.model.parcel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class ParcelLockersByAreaQueryJsonAdapter(moshi: Moshi) : JsonAdapter<ParcelLockersByAreaQuery>() {

    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude", "distance")

    /**
     * The primitive double adapter is shared by latitude and longitude, matching their non-null
     * property types.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    /**
     * Uses the boxed Int type, so distance may be null in both directions.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "distance")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ParcelLockersByAreaQuery").append(')')
    }

    override fun fromJson(reader: JsonReader): ParcelLockersByAreaQuery {
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var latitude: Double? = null
        var longitude: Double? = null
        var distance: Int? = null
        // These flags stop an explicit JSON null from also being reported as a missing property.
        var latitudeSetToNull = false
        var longitudeSetToNull = false
        // Bit 2 is cleared once "distance" was read; otherwise the default value is used.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("latitude", "latitude", reader).message
                        latitudeSetToNull = true
                    } else {
                        latitude = value
                    }
                }
                1 -> {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("longitude", "longitude", reader).message
                        longitudeSetToNull = true
                    } else {
                        longitude = value
                    }
                }
                2 -> {
                    distance = integerAdapter.fromJson(reader)
                    // -5 is -1 with the 4 bit cleared, and it is set even when the value read is
                    // null.
                    mask0 = -5
                }
            }
        }
        reader.endObject()
        // For example, {"longitude":2.0} adds a missing-property error for latitude here. With
        // both keys present no error is added, so the !! below hold.
        if (!latitudeSetToNull && latitude == null) {
            errors = errors + Util.missingProperty("latitude", "latitude", reader).message
        }
        if (longitude == null && !longitudeSetToNull) {
            errors = errors + Util.missingProperty("longitude", "longitude", reader).message
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // An absent key keeps mask0 at -1 and uses the constructor default, which is null.
        // {"distance":500} makes mask0 -5 and passes 500 explicitly.
        return if (mask0 == -5) {
            ParcelLockersByAreaQuery(
                latitude = latitude!!,
                longitude = longitude!!,
                distance = distance
            )
        } else {
            ParcelLockersByAreaQuery(
                latitude = latitude!!,
                longitude = longitude!!
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ParcelLockersByAreaQuery?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        // A null distance is still passed to the writer. When the writer's serializeNulls is off,
        // Moshi drops the distance name instead of emitting null.
        writer.name("distance")
        integerAdapter.toJson(writer, value.distance)
        writer.endObject()
    }
}
