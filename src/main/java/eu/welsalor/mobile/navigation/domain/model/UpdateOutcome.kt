/*
 * Update outcomes: applied to the current order only, also saved to the profile, or not required.
 */
package eu.welsalor.mobile.navigation.domain.model

enum class UpdateOutcome {
    UpdatedForCurrentOrder,
    UpdatedAndSavedInProfile,
    UpdateNotRequired
}
