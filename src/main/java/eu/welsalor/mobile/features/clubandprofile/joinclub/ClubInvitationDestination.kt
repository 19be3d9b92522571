/*
 * Navigation targets the mapper picks for each non-successful binding outcome.
 */
package eu.welsalor.mobile.features.clubandprofile.joinclub

enum class ClubInvitationDestination {
    RegistrationFlow,
    ErrorScreen,
    CustomerSupportScreen,
    CreateClubCardScreen
}
