package eu.welsalor.mobile.data.legal

class InitialConsentsSetter(
    private val oneTrustConditionsRepository: OneTrustBannerRepository,
    private val oneTrustScreensConsents: ConsentsRepository,
) {
    fun resetConsentsIfBannerHidden() {
        // Publishes consents as not user-updated whenever the checker's isAccepted is false.
        if (!oneTrustConditionsRepository.isAccepted) {
            oneTrustScreensConsents.updateConsents(false)
        }
    }
}
