/*
 * Result outcomes paired with their analytics strings; Canceled is reported as "rejected", not
 * "canceled".
 */
package eu.welsalor.mobile.tracking.internal.model

enum class ResultStatus(val analyticsValue: String) {
    Success("success"), Failure("failure"), Canceled("rejected")
}
