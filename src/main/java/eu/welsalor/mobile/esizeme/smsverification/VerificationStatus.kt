/*
 * Stages of code verification, from idle through in progress to verified or error.
 */
package eu.welsalor.mobile.esizeme.smsverification

enum class VerificationStatus {
    Idle,
    InProgress,
    Verified,
    Error
}
