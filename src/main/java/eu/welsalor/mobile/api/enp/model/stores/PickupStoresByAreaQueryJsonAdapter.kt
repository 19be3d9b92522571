/*
 * Converts PickupStoresByAreaQuery to and from a JSON object keyed latitude, longitude and
 * distance. fromJson reads every key in one pass into nullable locals. The Double adapter is
 * shared by both coordinates and the Int adapter reads distance. After endObject it throws one
 * JsonDataException listing every null or absent key. toJson writes the three keys in the same
 * order as the options list.
 */
package eu.welsalor.mobile.api.enp.model.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class PickupStoresByAreaQueryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickupStoresByAreaQuery>() {
    /**
     * Index positions map to the when branches below: 0 is latitude, 1 is longitude and 2 is
     * distance; any other key gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude",
        "distance")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "latitude")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "distance")

    override fun fromJson(reader: JsonReader): PickupStoresByAreaQuery {
        // Errors are collected and reported together after the whole object has been read.
        var errors: Set<String> = emptySet()
        // Boxed types let null mean not yet read, since 0.0 or 0 could be real input values.
        var latitude: Double? = null
        var longitude: Double? = null
        var distance: Int? = null
        // A key sent as null sets its flag, so the missing checks after endObject skip it and do
        // not add a second error for that key.
        var latitudeWasNull = false
        var longitudeWasNull = false
        var distanceWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> 
                {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("latitude", "latitude", reader).message!!
                        latitudeWasNull = true
                    } else {
                        latitude = value
                    }
                }
                1 -> 
                {
                    val value = doubleAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("longitude", "longitude", reader).message!!
                        longitudeWasNull = true
                    } else {
                        longitude = value
                    }
                }
                2 -> 
                {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("distance", "distance", reader).message!!
                        distanceWasNull = true
                    } else {
                        distance = value
                    }
                }
                -1 -> 
                {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!latitudeWasNull && latitude == null) {
            errors = errors + Util.missingProperty("latitude", "latitude", reader).message!!
        }
        if (!longitudeWasNull && longitude == null) {
            errors = errors + Util.missingProperty("longitude", "longitude", reader).message!!
        }
        // Example: {"latitude":1.5,"longitude":2.0} leaves distance null with no null flag set, so
        // only the distance missing-property error is added and thrown.
        if (distance == null && !distanceWasNull) {
            errors = errors + Util.missingProperty("distance", "distance", reader).message!!
        }
        // Joining with newlines puts each problem on its own line of the exception message.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))
        // Reached only with an empty error set, which means all three locals are non-null, so the
        // !! calls hold.
        return PickupStoresByAreaQuery(
            latitude = latitude!!,
            longitude = longitude!!,
            distance = distance!!
        )
    }

    override fun toJson(writer: JsonWriter, value: PickupStoresByAreaQuery?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("distance")
        intAdapter.toJson(writer, value.distance)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PickupStoresByAreaQuery").append(')')
    }
}
