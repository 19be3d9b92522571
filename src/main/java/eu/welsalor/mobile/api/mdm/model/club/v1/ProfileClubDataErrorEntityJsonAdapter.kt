/*
 * Converts a ProfileClubDataErrorEntity to and from a JSON object whose only known key is
 * "message". fromJson skips every other key. Whether that key appeared decides between the data
 * class default and the value that was read. toJson always writes that one key through the same
 * map adapter.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dev.zacsweers.moshix.adapters.AdaptedBy

/**
 * JSON adapter for [ProfileClubDataErrorEntity].
 */
public class ProfileClubDataErrorEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileClubDataErrorEntity>() {
    private val messageOptions: JsonReader.Options = JsonReader.Options.of(
        "message",
    )

    /**
     * Looked up with an AdaptedBy annotation naming StringMapJsonAdapter and nullSafe = false.
     * Reading and writing the map, a JSON null included, is therefore left to the adapter resolved
     * for it and not to a null-safe wrapper.
     */
    private val messagesAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        setOf(
            AdaptedBy(
                adapter = StringMapJsonAdapter::class,
                nullSafe = false,
            ),
        ),
        "messages",
    )

    /**
     * The 48-character text fits within the starting capacity of 49.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("ProfileClubDataErrorEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileClubDataErrorEntity {
        val errors: Set<String?> = emptySet()
        var messages: Map<String, String>? = null
        // The default value is used only when "message" is absent; an explicit null is kept
        var messagesPresent = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(messageOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messages = messagesAdapter.fromJson(reader)
                    messagesPresent = true
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // With no "message" key, as in {}, the constructor default gives an empty map. With the
        // key present, whatever the map adapter returned is kept, even null.
        return if (messagesPresent) {
            ProfileClubDataErrorEntity(
                messages = messages,
            )
        } else {
            ProfileClubDataErrorEntity()
        }
    }

    override fun toJson(writer: JsonWriter, value: ProfileClubDataErrorEntity?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("message")
        messagesAdapter.toJson(writer, value.messages)
        writer.endObject()
    }
}
