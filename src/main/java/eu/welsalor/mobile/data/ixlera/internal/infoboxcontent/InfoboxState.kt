package eu.welsalor.mobile.data.ixlera.internal.infoboxcontent

import org.threeten.bp.f

/**
 * Exactly three outcomes, and only Valid carries a value, its dateTime.
 */
sealed interface InfoboxState {
    data class Valid(val dateTime: f) : InfoboxState
    object Upcoming : InfoboxState
    object Expired : InfoboxState
}
