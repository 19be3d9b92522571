/*
 * Steps of the SMS request as ExistingClubMemberViewModel sets them.
 */
package eu.welsalor.mobile.features.registration.existingclubmember

enum class SendStatus {
    Idle,
    Sending,
    Sent
}
