/*
 * Three cases for an infobox's timing, of which only Valid carries a LocalDateTime.
 */
package eu.welsalor.mobile.data.ixlera.internal.infoboxcontent

import org.threeten.bp.LocalDateTime

sealed interface InfoboxState {
    data class Valid(val dateTime: LocalDateTime) : InfoboxState
    object Upcoming : InfoboxState
    object Expired : InfoboxState
}
