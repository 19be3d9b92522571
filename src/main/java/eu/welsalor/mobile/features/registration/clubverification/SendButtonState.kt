package eu.welsalor.mobile.features.registration.clubverification

/**
 * The previews set only CanSend, even while cardBinding is Processing.

 */
enum class SendButtonState {
    Hidden,
    CanSend,
    Processing,
}
