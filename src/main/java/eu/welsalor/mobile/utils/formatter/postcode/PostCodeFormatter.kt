/*
 * Formats a post code by writing its digits, in order, into the '0' slots of the mask and cutting
 * the result after the last filled slot.
 */
package eu.welsalor.mobile.utils.formatter.postcode

import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.marketconfig.PostCodeMask

object PostCodeFormatter {

    fun format(postCodeMask: PostCodeMask, postCode: PostCode): PostCode {
        val mask = postCodeMask.pattern
        if (mask.isEmpty()) {
            return postCode
        }

        val inputSequence = postCode.code.filter { it.isDigit() }.toMutableList()

        val placeholderPositions = mask
            .mapIndexedNotNull { index, c ->
                index.takeIf { c == '0' }
            }

        val stringBuilder = StringBuilder(mask)

        var lastPosition = -1
        placeholderPositions.forEach {
            if (it >= stringBuilder.length || inputSequence.isEmpty()) {
                return@forEach
            }

            val char = inputSequence.removeAt(0)
            stringBuilder.replace(it, it + 1, char.toString())
            lastPosition = it
        }

        // For example, mask "00-000" with code "12345" gives "12-345", code "123" gives "12-3",
        // and a code with no digits leaves lastPosition at -1 and gives an empty code.
        return PostCode(stringBuilder.subSequence(0, lastPosition + 1).toString())
    }

}
