/*
 * Holds one shared threetenbp formatter with a numeric zone offset.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import org.threeten.bp.format.DateTimeFormatter

object DateTimeFormatters {
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
}
