/*
 * Converts the cart infobox list of the configuration response into domain infoboxes, keeping only
 * entries whose every field maps successfully. mapCartInfoboxes walks the list and mapCartInfobox
 * handles one entry, returning null on failure so that mapNotNull filters it out.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration.mapper

import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.CartInfoboxList
import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.CartInfoboxList.CartInfobox
import eu.welsalor.mobile.domain.model.common.HexColor
import eu.welsalor.mobile.domain.model.common.Url
import eu.welsalor.mobile.domain.model.ixlera.CartInfoboxContent
import eu.welsalor.mobile.domain.model.ixlera.CartInfoboxes
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.runCatching
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.ZonedDateTime
import eu.welsalor.mobile.utils.result.getOrNull

/**
 * The offset must be written as +HHMM with no colon, so a value ending in +01:00 fails to parse
 * and drops its infobox.
 */
private val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")

/**
 * A null list yields null, but a list whose entries all fail yields an empty CartInfoboxes, so
 * callers can tell an absent list from a rejected one.
 */
internal fun CartInfoboxList?.mapCartInfoboxes(): CartInfoboxes? = this
    ?.infoboxes
    ?.mapNotNull { it.mapCartInfobox() }
    ?.let { CartInfoboxes(it) }

// Any missing or invalid field (including the dates) drops the whole infobox
internal fun CartInfobox.mapCartInfobox(): CartInfoboxContent? = runCatching {
    CartInfoboxContent(
        id = id ?: error("CartInfobox id cannot be null"),
        text = text ?: error("CartInfobox text cannot be null"),
        actionUrl = Url.parse(actionUrl).getOrThrow(),
        backgroundColor = HexColor.parseCustom(backgroundColorRgbHex).getOrThrow(),
        textColor = HexColor.parseCustom(textColorRgbHex).getOrThrow(),
        startDate = ZonedDateTime.parse(startDate, dateTimeFormatter),
        endDate = ZonedDateTime.parse(endDate, dateTimeFormatter),
    )
}.getOrNull()
