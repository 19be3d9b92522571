package eu.welsalor.mobile.data.club.mapper

import org.threeten.bp.format.b
import org.threeten.bp.format.c

object ClubDateFormatters {
    /**
     * This also begins dateTimeFormatter, so formatted dates and parsed timestamps share one date
     * layout.
     */
    val dateFormatter = b.h_3

    val dateTimeFormatter = c()
        .a(dateFormatter)
        .v()
        .e('T')
        .a(b.k)
        .u()
        .D()
}
