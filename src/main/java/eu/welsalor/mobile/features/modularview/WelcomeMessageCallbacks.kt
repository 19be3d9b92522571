package eu.welsalor.mobile.features.modularview

/**
 * Visibility callbacks: shown, hidden and dismissed are reported as separate events.
 */
interface WelcomeMessageCallbacks {
    fun onShow()
    fun onHide()
    fun onDismiss()
}
