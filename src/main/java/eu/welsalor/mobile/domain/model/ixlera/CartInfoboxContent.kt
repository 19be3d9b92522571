/*
 * Holds one cart infobox: text, optional action URL, background and text colors, and a start and
 * an end time.
 */
package eu.welsalor.mobile.domain.model.ixlera

import eu.welsalor.mobile.domain.model.common.HexColor
import eu.welsalor.mobile.domain.model.common.Url
import org.threeten.bp.ZonedDateTime

data class CartInfoboxContent(
    val id: Long,
    val text: String,
    val actionUrl: Url?,
    val backgroundColor: HexColor,
    val textColor: HexColor,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
)
