package eu.welsalor.mobile.ui.view.postcodeview

import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask

/**
 * Example: pattern "00-000" gives hint "00000"; an empty pattern gives ten '0' for both.
 */
fun PostCodeMask.toMaskAndHint(): MaskAndHint {
    val pattern = pattern.ifEmpty { defaultPattern }
    return MaskAndHint(
        pattern = pattern,
        // The hint is the pattern without its separators.
        hint = buildString {
            pattern.forEach { char ->
                if (char != ' ' &&
                    char != '-'
                ) {
                    append(char)
                }
            }
        },
    )
}

// Used when the mask defines no pattern.
private val defaultPattern = "0".repeat(n = 10)
