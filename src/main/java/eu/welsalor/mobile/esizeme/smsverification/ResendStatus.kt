/*
 * Stages of an SMS resend request, emitted by the view model.
 */
package eu.welsalor.mobile.esizeme.smsverification

enum class ResendStatus {
    InProgress,
    Sent,
    Error
}
