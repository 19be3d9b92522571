/*
 * Converts between JSON objects and PickupStoresWithCalculatedDistanceQuery, whose latitude and
 * longitude doubles are both required. fromJson walks the object once, matching keys against
 * options. It then checks for absent fields and throws a single JsonDataException listing every
 * problem. toJson writes both fields in a fixed order. One Double adapter, resolved from the
 * supplied Moshi at construction, serves both fields in both directions.
 */
package eu.welsalor.mobile.api.enp.model.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [PickupStoresWithCalculatedDistanceQuery].
 */
class PickupStoresWithCalculatedDistanceQueryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickupStoresWithCalculatedDistanceQuery>() {

    /**
     * The order of names matters: selectName returns 0 for latitude and 1 for longitude, and the
     * branches in fromJson rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "latitude"
    )

    override fun fromJson(reader: JsonReader): PickupStoresWithCalculatedDistanceQuery {
        // All problems are collected and reported together
        var errors: Set<String?> = emptySet()
        var latitude: Double? = null
        // The IsNull flags tell an explicit JSON null apart from an absent key, so a field that
        // was null gets only the unexpected-null message and not also a missing-property one.
        var latitudeIsNull = false
        var longitude: Double? = null
        var longitudeIsNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A repeated key is read
            // again, so the last non-null value wins, but an earlier null still leaves its error
            // in place.
            when (reader.selectName(options)) {
                0 -> {
                    val result = doubleAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("latitude", "latitude", reader).message
                        latitudeIsNull = true
                    } else {
                        latitude = result
                    }
                }
                1 -> {
                    val result = doubleAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("longitude", "longitude", reader).message
                        longitudeIsNull = true
                    } else {
                        longitude = result
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (!latitudeIsNull && latitude == null) {
            errors = errors + Util.missingProperty("latitude", "latitude", reader).message
        }
        if (longitude == null && !longitudeIsNull) {
            errors = errors + Util.missingProperty("longitude", "longitude", reader).message
        }
        // Because errors is a set, identical messages appear only once. For example,
        // {"latitude":1.0} ends here with a single missing-longitude message and throws.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this point means neither field recorded an error, so both locals hold values.
        return PickupStoresWithCalculatedDistanceQuery(
            latitude!!,
            longitude!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: PickupStoresWithCalculatedDistanceQuery?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(
            writer,
            value.latitude
        )

        writer.name("longitude")
        doubleAdapter.toJson(
            writer,
            value.longitude
        )
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "PickupStoresWithCalculatedDistanceQuery" + ")"
}
