/*
 * Load state of the join club screen; only Success carries the loaded consents.
 */
package eu.welsalor.mobile.features.registration.joinclub

import eu.welsalor.mobile.domain.model.consents.Consents

sealed interface JoinClubState {
    data object Loading : JoinClubState
    data object Failure : JoinClubState
    data class Success(val consents: Consents) : JoinClubState
}
