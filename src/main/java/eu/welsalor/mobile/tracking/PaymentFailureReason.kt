/*
 * Payment failure causes, each paired with the raw string reported for it.
 */
package eu.welsalor.mobile.tracking

enum class PaymentFailureReason(val rawValue: String) {
    Canceled("cancelled"),
    CvvRequired("cvv_required"),
    ThreeDsRequired("3ds_required"),
    RedirectionRequired("redirection_required"),
    Error("");
}
