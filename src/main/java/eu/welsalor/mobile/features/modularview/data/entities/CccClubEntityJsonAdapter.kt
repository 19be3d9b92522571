/*
 * Maps CccClubEntity to and from an empty JSON object. Reading consumes and discards every key,
 * since the type declares none, then returns a fresh instance. Writing emits an empty object for
 * any non-null value.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CccClubEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CccClubEntity>() {
    /**
     * The empty options table makes selectName return -1 for every key, so the skip branch handles
     * all of them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    public override fun fromJson(reader: JsonReader): CccClubEntity {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    /* Unknown name, skip it. */reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: CccClubEntity = CccClubEntity()
        return result
    }


    public override fun toJson(writer: JsonWriter, value: CccClubEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }


    public override fun toString(): String = buildString(
            41) {
                append("GeneratedJsonAdapter(").append("CccClubEntity").append(')')
            }
}
