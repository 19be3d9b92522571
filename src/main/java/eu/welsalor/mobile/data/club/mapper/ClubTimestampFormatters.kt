package eu.welsalor.mobile.data.club.mapper

import org.threeten.bp.format.b
import org.threeten.bp.format.c

object ClubTimestampFormatters {
    private val dateTimeFormatterWithT = c()
        .a(b.h_3)
        .v()
        .e('T')
        .a(b.k)
        .u()
        .D()

    /**
     * This differs from ClubDateFormatters.dateTimeFormatter only in the separator character
     * passed: ' ' here, 'T' there.
     */
    val dateTimeFormatter = c()
        .a(b.h_3)
        .v()
        .e(' ')
        .a(b.k)
        .u()
        .D()
}
