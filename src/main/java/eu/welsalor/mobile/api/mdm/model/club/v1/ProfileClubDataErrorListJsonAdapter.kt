/*
 * Reads and writes a ProfileClubDataErrorList as a JSON object with one required key, "error",
 * which holds an array of error entities. Each element is converted by the adapter Moshi supplies
 * for ProfileClubDataErrorEntity. fromJson collects problems into a set and then throws them as
 * one JsonDataException.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [ProfileClubDataErrorList].
 */
public class ProfileClubDataErrorListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileClubDataErrorList>() {
    private val errorOptions: JsonReader.Options = JsonReader.Options.of(
        "error",
    )

    /**
     * The element type given here decides which entity adapter Moshi uses for each array item.
     */
    private val errorsAdapter: JsonAdapter<List<ProfileClubDataErrorEntity>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ProfileClubDataErrorEntity::class.java,
        ),
        emptySet(),
        "errors",
    )

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ProfileClubDataErrorList").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileClubDataErrorList {
        // Problem messages gather here, kept apart from errors, which holds the parsed list.
        var errorMessages: Set<String?> = emptySet()
        var errors: List<ProfileClubDataErrorEntity>? = null
        // Set when "error" was present but null, so it is not reported as missing as well
        var errorsWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(errorOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = errorsAdapter.fromJson(reader)
                    // A JSON null records an unexpected-null message and marks the key as seen,
                    // but parsing of the rest of the object continues.
                    if (result == null) {
                        errorMessages = errorMessages + Util.unexpectedNull(
                            "errors",
                            "error",
                            reader,
                        ).message
                        errorsWasNull = true
                    } else {
                        errors = result
                    }
                }
            }
        }
        reader.endObject()
        // {"error": []} passes with an empty list, {} adds a missing-property message, and
        // {"error": null} adds only the unexpected-null message.
        if (errors == null && !errorsWasNull) {
            errorMessages = errorMessages + Util.missingProperty(
                "errors",
                "error",
                reader,
            ).message
        }
        if (errorMessages.isNotEmpty()) {
            throw JsonDataException(errorMessages.joinToString("\n"))
        }
        // Reached only with errors set, because absence and null both added a message and threw
        // above.
        return ProfileClubDataErrorList(
            errors = errors!!,
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileClubDataErrorList?) {
        if (value == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("error")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }
}
