package eu.welsalor.mobile.tracking.internal.model

internal enum class ResultStatus(val analyticsValue: String) {
    /**
     * Canceled is reported as "rejected", not "canceled".
     */
    Success("success"), Failure("failure"), Canceled("rejected")
}
