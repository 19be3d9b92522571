/*
 * Club tiers a user state can take, each mapped from LoyaltyLevel.
 */
package eu.welsalor.mobile.features.modularview.data.userstates

sealed interface ClubLevelState : UserState {

    object Level1 : ClubLevelState

    object Level2 : ClubLevelState

    object Level3 : ClubLevelState
}
