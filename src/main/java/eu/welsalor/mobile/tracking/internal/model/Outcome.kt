/*
 * Result of an operation, each case with its string form. fromBoolean maps true to Success and
 * false to Failure.
 */
package eu.welsalor.mobile.tracking.internal.model

@InternalEventsTrackerApi
internal enum class Outcome(val rawValue: String) {

    Success("success"),
    Failure("failure");

    companion object Factory {

        fun fromBoolean(isSuccess: Boolean): Outcome =
            if (isSuccess) Success else Failure
    }
}
