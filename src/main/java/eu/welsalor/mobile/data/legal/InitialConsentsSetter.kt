package eu.welsalor.mobile.data.legal

class InitialConsentsSetter(
    private val oneTrustConditionsRepository: OneTrustBannerRepository,
    private val oneTrustScreensConsents: ConsentsRepository,
) {
    fun resetConsentsIfBannerHidden() {
        // Publishes consents as not user-updated whenever the checker's shouldShowBanner is false.
        if (!oneTrustConditionsRepository.shouldShowBanner) {
            oneTrustScreensConsents.updateConsents(false)
        }
    }
}
