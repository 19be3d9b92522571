/*
 * True only when hasMatch() holds and the code is exactly six characters long.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.utils.string.hasMatch

class SixDigitCodeValidator {
    fun isValid(code: String): Boolean = code.hasMatch() && code.length == 6
}
