/*
 * Email field error: none, or an invalid address.
 */
package eu.welsalor.mobile.features.sizenotificationrequest.internal

internal enum class ErrorState {
    None,
    InvalidEmail
}
