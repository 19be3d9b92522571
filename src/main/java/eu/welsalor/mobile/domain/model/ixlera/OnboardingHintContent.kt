package eu.welsalor.mobile.domain.model.ixlera

import eu.welsalor.mobile.domain.model.common.HexColor

/**
 * Content for an onboarding hint.
 */
public data class OnboardingHintContent(
    public val text: String,
    public val backgroundColor: HexColor?,
    public val textColor: HexColor?,
    public val durationSeconds: Int,
)
