/*
 * Converts PromoTimerEntity to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed name table and hands its value to an adapter for that field's
 * type. It then picks a constructor call depending on whether row_background_color appeared.
 * toJson writes the same eight keys back in table order. One String adapter is shared by all six
 * text fields, while the two dates go through adapters tagged with AdaptedBy so that
 * DateTimeJsonAdapter handles them.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import dev.zacsweers.moshix.adapters.AdaptedBy
import eu.welsalor.mobile.features.modularview.data.utils.DateTimeJsonAdapter
import kotlin.KotlinNullPointerException
import org.threeten.bp.ZonedDateTime

class PromoTimerEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoTimerEntity>() {
    /**
     * The position of a name in this table is what selectName returns, so the order must stay in
     * step with the numbered branches in fromJson; inserting a name here shifts every later
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "title_before_start",
                "title_after_start",
                "start_date",
                "end_date",
                "background_color",
                "text_color",
                "action_url",
                "row_background_color",
            )

    /**
     * One String? adapter is reused for all six text fields, even though it is requested under the
     * name titleBeforeStart.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "titleBeforeStart",
        )

    /**
     * The AdaptedBy annotation makes Moshi resolve ZonedDateTime values through DateTimeJsonAdapter.
     * endDateAdapter is built the same way.
     */
    private val startDateAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter<ZonedDateTime?>(
            ZonedDateTime::class.java,
            setOf(AdaptedBy(DateTimeJsonAdapter::class, false)),
            "startDate",
        )

    private val endDateAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter<ZonedDateTime?>(
            ZonedDateTime::class.java,
            setOf(AdaptedBy(DateTimeJsonAdapter::class, false)),
            "endDate",
        )

    override fun fromJson(reader: JsonReader): PromoTimerEntity {
        val errors = emptySet<String>()
        var titleBeforeStart: String? = null
        var titleAfterStart: String? = null
        var startDate: ZonedDateTime? = null
        var endDate: ZonedDateTime? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        var actionUrl: String? = null
        var rowBackgroundColor: String? = null
        // mask0 starts with every bit set; bit 7 stands for row_background_color, the only
        // constructor parameter with a default, and it is cleared when that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    titleBeforeStart = this.stringAdapter.fromJson(reader)
                }

                1 -> {
                    titleAfterStart = this.stringAdapter.fromJson(reader)
                }

                2 -> {
                    startDate = this.startDateAdapter.fromJson(reader)
                }

                3 -> {
                    endDate = this.endDateAdapter.fromJson(reader)
                }

                4 -> {
                    backgroundColor = this.stringAdapter.fromJson(reader)
                }

                5 -> {
                    textColor = this.stringAdapter.fromJson(reader)
                }

                6 -> {
                    actionUrl = this.stringAdapter.fromJson(reader)
                }

                7 -> {
                    rowBackgroundColor = this.stringAdapter.fromJson(reader)
                    // Using and -129 clears bit 7 (value 128), so mask0 goes from -1 to -129; this
                    // happens even when the value read is JSON null.
                    mask0 = mask0 and -129
                }

                -1 -> {
                    // Keys not in options are dropped together with their value, whatever its
                    // shape, so extra fields in the payload do not stop the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // For example, with row_background_color present mask0 is -129 and the parsed color is
        // passed in; without that key mask0 stays -1, and the branch below lets the constructor
        // default the color to null.
        if (mask0 == -129) {
            return PromoTimerEntity(
                titleBeforeStart,
                titleAfterStart,
                startDate,
                endDate,
                backgroundColor,
                textColor,
                actionUrl,
                rowBackgroundColor,
            )
        } else {
            return PromoTimerEntity(
                titleBeforeStart = titleBeforeStart,
                titleAfterStart = titleAfterStart,
                startDate = startDate,
                endDate = endDate,
                backgroundColor = backgroundColor,
                textColor = textColor,
                actionUrl = actionUrl,
            )
        }
    }

    /**
     * Writes all eight keys in options order, each through the same adapter that fromJson uses for
     * that field, so the output uses exactly the names fromJson accepts.
     */
    override fun toJson(
        writer: JsonWriter,
        value: PromoTimerEntity?,
    ) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_before_start")
        this.stringAdapter.toJson(writer, value.titleBeforeStart)
        writer.name("title_after_start")
        this.stringAdapter.toJson(writer, value.titleAfterStart)
        writer.name("start_date")
        this.startDateAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        this.endDateAdapter.toJson(writer, value.endDate)
        writer.name("background_color")
        this.stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("text_color")
        this.stringAdapter.toJson(writer, value.textColor)
        writer.name("action_url")
        this.stringAdapter.toJson(writer, value.actionUrl)
        writer.name("row_background_color")
        this.stringAdapter.toJson(writer, value.rowBackgroundColor)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PromoTimerEntity)"
}
