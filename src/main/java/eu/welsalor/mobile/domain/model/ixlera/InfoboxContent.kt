package eu.welsalor.mobile.domain.model.ixlera

import eu.welsalor.mobile.domain.model.common.HexColor

/**
 * Infobox content.
 */
public data class InfoboxContent(
    public val id: Long,
    public val text: String,
    public val actionUrl: String?,
    public val creativeName: String?,
    public val backgroundColor: HexColor?,
    public val textColor: HexColor?,
    public val startDate: org.threeten.bp.LocalDateTime?,
    public val endDate: org.threeten.bp.LocalDateTime?,
)
