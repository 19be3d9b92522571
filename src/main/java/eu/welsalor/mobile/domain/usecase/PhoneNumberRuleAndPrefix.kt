/*
 * Holds a phone prefix together with a PhoneFormatRule as one value.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule

public data class PhoneNumberRuleAndPrefix(
    val prefix: String,
    val rule: PhoneFormatRule,
)
