/*
 * Names the verification phases: idle, processing, success, invalid code and failure.
 */
package eu.welsalor.mobile.features.registration.clubverification

enum class ClubVerificationState {
    Idle,
    Processing,
    Success,
    InvalidCode,
    Failure
}
