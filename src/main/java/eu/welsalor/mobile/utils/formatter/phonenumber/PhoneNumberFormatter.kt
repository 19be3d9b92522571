package eu.welsalor.mobile.utils.formatter.phonenumber

import eu.welsalor.mobile.domain.model.marketconfig.PhoneFormatRule
import eu.welsalor.mobile.domain.model.phone.PhoneNumber

object PhoneNumberFormatter {

    private fun String.withPlus(): String {
        // Strips any leading plus signs so the result has exactly one, e.g. "48" and "++48" both
        // give "+48".
        return "+${trimStart('+')}"
    }

    private fun applyFormatRule(formatRule: PhoneFormatRule, number: String): String {
        return when (formatRule) {
            is PhoneFormatRule.Mask -> applyMask(formatRule.pattern, number)
            // Only a Mask changes the number; other rules return it unchanged.
            PhoneFormatRule.EmptyMask, is PhoneFormatRule.LengthRange -> number
        }
    }

    /**
     * Example: mask "000 000 000" and number "123456789" take spaces at 3 and 7, giving "123 456
     * 789".
     */
    private fun applyMask(maskPattern: String, number: String): String {
        val spacePositions = maskPattern.asIterable().mapIndexedNotNull { index, char ->
            index.takeIf { char == ' ' }
        }

        val maskedNumber = StringBuilder(number.replace(" ", "")).apply {
            // Positions ascend and are in mask coordinates, so each insert accounts for the spaces
            // already added.
            spacePositions.forEach {
                if (length > it) {
                    insert(it, ' ')
                } else {
                    // Acts as continue; later positions are larger, so they are skipped too.
                    return@forEach
                }
            }
        }

        // Digits beyond the mask length are dropped.
        return maskedNumber.subSequence(0, minOf(maskPattern.length, maskedNumber.length)).toString()
    }

    /**
     * Method converts a [phonePrefix] and [phoneNumber] into the more human-readable format with a plus sign.
     *
     * Both [phonePrefix] and [phoneNumber] values must be valid.
     * Function doesn't perform validations so the input including "+ " prefix may produce a wrong result.
     */

    fun format(
        phoneFormatRule: PhoneFormatRule,
        phonePrefix: String,
        phoneNumber: PhoneNumber,
    ): String {
        return "${phonePrefix.withPlus()} ${applyFormatRule(phoneFormatRule, phoneNumber.number)}"
    }

}
