/*
 * Holds either no acceptance (None) or the date and time of one.
 */
package eu.welsalor.mobile.domain.model.legal

import org.threeten.bp.LocalDateTime

sealed interface LegalAcceptanceState {

    object None : LegalAcceptanceState

    data class Date(val dateTime: LocalDateTime) : LegalAcceptanceState
}
