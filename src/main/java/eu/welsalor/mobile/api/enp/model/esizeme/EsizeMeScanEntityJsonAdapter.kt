/*
 * Converts EsizeMeScanEntity to and from a JSON object with Moshi. The constructor asks Moshi once
 * for one adapter per value type and keeps them in fields that fromJson and toJson then share. The
 * options table maps JSON keys to the indices that fromJson switches on. Reading is lenient:
 * absent keys, explicit nulls and unknown keys do not fail the parse, and writing emits all ten
 * keys every time.
 */
package eu.welsalor.mobile.api.enp.model.esizeme

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EsizeMeScanEntityJsonAdapter(moshi: Moshi) : JsonAdapter<EsizeMeScanEntity>() {
    /**
     * Order matters here because each key's position is the index selectName returns, so "id" is
     * handled by branch 0 and "default" by branch 9. Adding a key means adding a when branch with
     * the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "scan_id", "name", "safesize_scan_id", "size", "gender", "birth_year", "created_at",
        "updated_at", "default")

    /**
     * All six string fields share this one adapter; the "id" argument only names the property when
     * Moshi reports a lookup failure.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * javaObjectType asks for the boxed java.lang.Long so the adapter can yield null, whereas
     * Long::class.java would be the primitive type.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "safesizeScanId")

    /**
     * Boxed Float for the same reason as longAdapter, so a JSON null size becomes null.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
        "size")

    /**
     * Gender is converted by whatever adapter this Moshi instance resolves for that type.
     */
    private val genderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java, emptySet(),
        "gender")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "default")

    /**
     * The 46 is only the builder's starting capacity; the result is
     * "GeneratedJsonAdapter(EsizeMeScanEntity)".
     */
    public override fun toString(): String = buildString (46) {
        append("GeneratedJsonAdapter(").append("EsizeMeScanEntity").append(')')
    }

    /**
     * Every local starts null and keeps that value if its key never appears, so {"id":"a"} yields
     * an entity with id "a" and the other nine fields null.
     */
    public override fun fromJson(reader: JsonReader): EsizeMeScanEntity {
        val errors: Set<String> = emptySet()
        var id: String? = null
        var scanId: String? = null
        var name: String? = null
        var safesizeScanId: Long? = null
        var size: Float? = null
        var gender: Gender? = null
        var birthYear: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var default: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                }

                1 -> {
                    scanId = stringAdapter.fromJson(reader)
                }

                2 -> {
                    name = stringAdapter.fromJson(reader)
                }

                3 -> {
                    safesizeScanId = longAdapter.fromJson(reader)
                }

                4 -> {
                    size = floatAdapter.fromJson(reader)
                }

                5 -> {
                    gender = genderAdapter.fromJson(reader)
                }

                6 -> {
                    birthYear = stringAdapter.fromJson(reader)
                }

                7 -> {
                    createdAt = stringAdapter.fromJson(reader)
                }

                8 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                }

                9 -> {
                    default = booleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // extra fields such as {"foo":1} are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        return EsizeMeScanEntity(
            id = id,
            scanId = scanId,
            name = name,
            safesizeScanId = safesizeScanId,
            size = size,
            gender = gender,
            birthYear = birthYear,
            createdAt = createdAt,
            updatedAt = updatedAt,
            default = default,
        )
    }

    /**
     * Writes the keys in the fixed order below with null fields included; whether a null is
     * actually emitted depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value: EsizeMeScanEntity?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("scan_id")
        stringAdapter.toJson(writer, value.scanId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("safesize_scan_id")
        longAdapter.toJson(writer, value.safesizeScanId)
        writer.name("size")
        floatAdapter.toJson(writer, value.size)
        writer.name("gender")
        genderAdapter.toJson(writer, value.gender)
        writer.name("birth_year")
        stringAdapter.toJson(writer, value.birthYear)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        stringAdapter.toJson(writer, value.updatedAt)
        writer.name("default")
        booleanAdapter.toJson(writer, value.default)
        writer.endObject()
    }
}
