/*
 * Maps WebsiteResponse to and from a JSON object with a single "url" field, in the form of a Moshi
 * generated adapter; other keys are skipped on reading, and url stays null when the key is absent.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebsiteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebsiteResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(WebsiteResponse)"

    override fun fromJson(reader: JsonReader): WebsiteResponse {
        var url: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Index 0 matches "url"; -1 means an unmatched name that is still unread, so both it
            // and its value must be skipped.
            when (reader.selectName(options)) {
                // A repeated "url" key overwrites the value read earlier.
                0 -> url = urlAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return WebsiteResponse(url)
    }

    override fun toJson(writer: JsonWriter, value: WebsiteResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
