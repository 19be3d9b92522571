/*
 * Converts a parsed infobox response into domain InfoboxContent items, dropping entries without id
 * or text or with an unparsable date string.
 */
package eu.welsalor.mobile.data.ixlera.internal.infoboxcontent

import eu.welsalor.mobile.domain.model.common.HexColor
import eu.welsalor.mobile.domain.model.ixlera.InfoboxContent
import eu.welsalor.mobile.utils.result.fold
import eu.welsalor.mobile.utils.result.runCatching
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import eu.welsalor.mobile.utils.result.getOrNull

/**
 * mapNotNull drops every entity that toInfobox rejects, so the list may be shorter than infoboxes,
 * or empty.
 */
internal fun InfoboxResponse.toInfoboxList(): List<InfoboxContent> = infoboxes.mapNotNull { it.toInfobox() }

private fun InfoboxEntity.toInfobox(): InfoboxContent? {

    // Skip the entire element if any of these properties is not set
    if (id == null || text == null) {
        return null
    }

    // Optional properties
    val actionUrl: String? = actionUrl
    val creativeName: String? = extractCreativeName(actionUrl)
    // A colour that fails to parse becomes null rather than dropping the element.
    val bgColor: HexColor? = HexColor.parseCustom(backgroundColorRgbHex).getOrNull()
    val textColor: HexColor? = HexColor.parseCustom(textColorRgbHex).getOrNull()

    // These dates must both make sense or an element will not be displayed
    // - null means no constraint
    // - valid DateTime
    // - invalid DateTime means omit element
    val startDate = when(val startDateResult = startDate.parseDate()) {
        // Upcoming here means the string failed to parse, so the whole element is dropped.
        InfoboxState.Upcoming -> return null
        is InfoboxState.Valid -> startDateResult.dateTime
        // Expired here means the string was null, i.e. no start constraint.
        InfoboxState.Expired -> null
    }
    val endDate = when(val endDateResult = endDate.parseDate()) {
        InfoboxState.Upcoming -> return null
        is InfoboxState.Valid -> endDateResult.dateTime
        InfoboxState.Expired -> null
    }

    return InfoboxContent(
        id = id,
        text = text,
        actionUrl = actionUrl,
        creativeName = creativeName,
        backgroundColor = bgColor,
        textColor = textColor,
        startDate = startDate,
        endDate = endDate,
    )
}

/**
 * Null input yields Expired, any parse exception yields Upcoming, and a parsed value yields Valid
 * holding the start of that day, dropping any time of day.
 */
private fun String?.parseDate(): InfoboxState {
    return runCatching { this?.let { LocalDate.parse(this, DATE_FORMATTER) } }
        .fold({
            when (it) {
                null -> InfoboxState.Expired
                else -> InfoboxState.Valid(it.atStartOfDay())
            }
        }, { InfoboxState.Upcoming })
}

private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
