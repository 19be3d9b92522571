/*
 * Reads and writes the latitude/longitude query object, and both coordinates are required.
 * fromJson walks the object once, storing each known key and skipping the others. It collects a
 * message for each null or missing coordinate and, only after the object is closed, throws one
 * JsonDataException listing them all. toJson always writes both keys in a fixed order through the
 * same double adapter.
 */
package eu.welsalor.mobile.api.enp.model.parcel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ParcelLockersWithCalculatedDistanceQueryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParcelLockersWithCalculatedDistanceQuery>() {
    /**
     * The order here matters: selectName returns 0 for latitude and 1 for longitude, which matches
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    /**
     * A single primitive double adapter serves both coordinates for reading and writing.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(), "latitude")

    public override fun fromJson(reader: JsonReader): ParcelLockersWithCalculatedDistanceQuery {
        var errors: Set<String?> = emptySet()
        var latitude: Double? = null
        var longitude: Double? = null
        // These flags stop a key that was present but null from also being reported as missing
        // after the loop.
        var invalidLatitude = false
        var invalidLongitude = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val latitude__ = doubleAdapter.fromJson(reader)
                    if (latitude__ == null) {
                        errors += Util.unexpectedNull("latitude", "latitude", reader).message
                        invalidLatitude = true
                    } else {
                        latitude = latitude__
                    }
                }

                1 -> {
                    val longitude__ = doubleAdapter.fromJson(reader)
                    if (longitude__ == null) {
                        errors += Util.unexpectedNull("longitude", "longitude", reader).message
                        invalidLongitude = true
                    } else {
                        longitude = longitude__
                    }
                }

            }
        }
        reader.endObject()

        if (!invalidLatitude && latitude == null) {
            errors += Util.missingProperty("latitude", "latitude", reader).message
        }

        // For example, {"latitude": 1.5} leaves longitude null with no flag set, so only the
        // missing-longitude message is added and the parse fails.
        if (longitude == null && !invalidLongitude) {
            errors += Util.missingProperty("longitude", "longitude", reader).message
        }

        // The errors are held in a set and joined by newlines, so both coordinate problems surface
        // in one exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }

        // Both values are non-null here, because any null would have produced an error and thrown
        // above.
        return ParcelLockersWithCalculatedDistanceQuery(
            latitude = latitude!!,
            longitude = longitude!!
        )
    }

    public override fun toJson(writer: JsonWriter, value: ParcelLockersWithCalculatedDistanceQuery?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)

        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)

        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ParcelLockersWithCalculatedDistanceQuery").append(')')
    }
}
