/*
 * Validates the onboarding hint section and builds its domain content, throwing
 * IllegalStateException for missing text or duration, whereas unparsable colors only become null.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration.mapper

import eu.welsalor.mobile.data.ixlera.internal.configuration.AppConfigurationResponse.AppConfigurationContent.OnboardingHint
import eu.welsalor.mobile.domain.model.common.HexColor
import eu.welsalor.mobile.domain.model.ixlera.OnboardingHintContent
import eu.welsalor.mobile.utils.result.getOrNull

internal fun OnboardingHint.mapOnboardingHint(): OnboardingHintContent {
    val text = this.text ?: error("OnboardingHintEntity text cannot be null")
    val durationSeconds = this.durationSeconds ?: error("OnboardingHintEntity durationSeconds cannot be null")

    // The check rejects negatives as well, so both 0 and -5 throw; only durations of at least one
    // second pass.
    if (durationSeconds <= 0) {
        error("OnboardingHintEntity durationSeconds cannot be 0")
    }

    return OnboardingHintContent(
        text = text,
        backgroundColor = HexColor.parseCustom(backgroundColorRgbHex).getOrNull(),
        textColor = HexColor.parseCustom(textColorRgbHex).getOrNull(),
        durationSeconds = durationSeconds,
    )
}
