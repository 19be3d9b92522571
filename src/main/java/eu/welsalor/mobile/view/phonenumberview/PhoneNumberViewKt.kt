/*
 * Converts a market PhoneFormatRule into a RuledEditText FormatRule and applies it, either
 * directly to a RuledEditText or through a TextInputLayout's edit text.
 */
package eu.welsalor.mobile.view.phonenumberview

import com.google.android.material.textfield.TextInputLayout
import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.rulededittext.FormatRule
import eu.welsalor.mobile.rulededittext.RuledEditText
import eu.welsalor.mobile.utils.kotlin.exhaustive

/**
 * The layout's editText must be a RuledEditText, because any other type fails the cast.
 */
fun TextInputLayout.applyFormatRule(phoneFormatRule: PhoneFormatRule) {
    (editText as RuledEditText).applyFormatRuleToEditText(phoneFormatRule)
}

fun RuledEditText.applyFormatRuleToEditText(phoneFormatRule: PhoneFormatRule) {
    setFormatRule(phoneFormatRule.toFormatRule())
}

/**
 * Each PhoneFormatRule variant maps to its FormatRule counterpart, and EmptyMask is always given
 * 20.
 */
private fun PhoneFormatRule.toFormatRule(): FormatRule = when (this) {
    is PhoneFormatRule.Mask -> FormatRule.Mask.createOrNull(pattern = this.pattern)!!
    is PhoneFormatRule.LengthRange -> FormatRule.LengthRange.createOrNull(
        min = this.min,
        max = this.max
    )!!
    is PhoneFormatRule.EmptyMask -> FormatRule.EmptyMask(20)
}.exhaustive
