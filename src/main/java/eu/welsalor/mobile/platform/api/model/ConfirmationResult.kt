/*
 * The two possible results of a confirmation request: completed or cancelled.
 */
package eu.welsalor.mobile.platform.api.model

enum class ConfirmationResult {
    Completed,
    Cancelled,
}
