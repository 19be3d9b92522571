/*
 * Outcomes of one update check: up to date, failed, skipped for one of four reasons, or one of
 * three fallback outcomes.
 */
package eu.welsalor.mobile.inappupdate.internal

internal sealed class InternalUpdateResult {

    object UpToDate : InternalUpdateResult()

    data class Error(val exception: Exception) : InternalUpdateResult()

    sealed class Skipped : InternalUpdateResult() {

        object UserSkipped : Skipped()

        object VersionSkipped : Skipped()

        object OptionalSkipped : Skipped()

        object DisabledSkipped : Skipped()
    }

    /**
     * Only this branch is passed on to the result router in InAppUpdaterImpl.
     */
    sealed class Fallback : InternalUpdateResult() {

        object MandatoryScreen : Fallback()

        object Dialog : Fallback()

        object Dismissed : Fallback()
    }
}
