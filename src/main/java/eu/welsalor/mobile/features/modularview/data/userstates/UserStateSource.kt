/*
 * Contract for the user-related flows that combinedUserState and combinedStates merge; each flow
 * must emit at least once, or those combined flows never emit.
 */
package eu.welsalor.mobile.features.modularview.data.userstates

import eu.welsalor.mobile.features.modularview.data.conditions.ClubMembership
import eu.welsalor.mobile.features.modularview.data.conditions.LoginState
import eu.welsalor.mobile.features.modularview.data.conditions.LoyaltyLevel
import eu.welsalor.mobile.features.modularview.data.conditions.RegistrationState
import kotlinx.coroutines.flow.Flow

interface UserStateSource {

    val clubMembershipState: Flow<ClubMembership>

    val clubLevelState: Flow<LoyaltyLevel>

    val loginState: Flow<LoginState>

    /**
     * Only combinedStates reads this flow; combinedUserState ignores it.
     */
    val tierState: Flow<RegistrationState>
}
