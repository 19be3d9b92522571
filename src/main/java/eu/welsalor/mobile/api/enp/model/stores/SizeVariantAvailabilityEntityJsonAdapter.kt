/*
 * Converts between JSON objects and SizeVariantAvailabilityEntity, where size is optional and
 * poses_stock is required. fromJson reads keys in any order and collects null and missing-field
 * problems. It throws them together as one JsonDataException. toJson writes size and then
 * poses_stock. Both field adapters come from the supplied Moshi at construction, and poses_stock
 * is looked up under an AdaptedBy qualifier naming PosesStockJsonAdapter.
 */
package eu.welsalor.mobile.api.enp.model.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import dev.zacsweers.moshix.adapters.AdaptedBy

/**
 * A [JsonAdapter] for [SizeVariantAvailabilityEntity].
 */
class SizeVariantAvailabilityEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SizeVariantAvailabilityEntity>() {

    private val options = JsonReader.Options.of(
        "size",
        "poses_stock"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "size"
    )

    /**
     * The qualifier carries nullSafe = true, and Moshi uses the name posesStock as the field label
     * in its error messages.
     */
    private val posesStockAdapter = moshi.adapter<PosesStock>(
        PosesStock::class.java,
        setOf(AdaptedBy(
            PosesStockJsonAdapter::class,
            nullSafe = true
        )),
        "posesStock"
    )

    override fun fromJson(reader: JsonReader): SizeVariantAvailabilityEntity {
        // All problems are collected and reported together
        var errors: Set<String?> = emptySet()
        var posesStock: PosesStock? = null
        var size: String? = null
        var posesStockIsNull = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // size takes whatever the adapter returns, null included, and records no error. If
                // the key is absent it stays null, and if the key repeats the last value is kept.
                0 -> size = stringAdapter.fromJson(reader)
                1 -> {
                    val result = posesStockAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("posesStock", "poses_stock", reader).message
                        posesStockIsNull = true
                    } else {
                        posesStock = result
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only poses_stock is checked here. For example, {"size":"M"} adds a missing-property
        // message, while {"poses_stock":null} already has its unexpected-null message and the flag
        // stops a second one.
        if (posesStock == null && !posesStockIsNull) {
            errors = errors + Util.missingProperty("posesStock", "poses_stock", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return SizeVariantAvailabilityEntity(
            size,
            posesStock!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: SizeVariantAvailabilityEntity?) {
        if (value == null) {
            throw KotlinNullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("size")
        stringAdapter.toJson(
            writer,
            value.size
        )

        writer.name("poses_stock")
        posesStockAdapter.toJson(
            writer,
            value.posesStock
        )

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "SizeVariantAvailabilityEntity" + ")"
}
