/*
 * Checks a post code against the mask from the injected provider by turning the mask into an
 * anchored regex in which each '0' must match one digit. The mask is read again on every validate
 * call, so a changed mask applies at once. An empty mask lets any code pass. For example, mask
 * "00-000" becomes ^\d\d-\d\d\d$, which accepts "12-345".
 */
package eu.welsalor.mobile.forms.postCode

import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.forms.ValidationResult

class PostCodeValidator(private val postCodeProvider: PostCodeMaskProvider) {

    private fun createMaskRegex(): MaskRegexAndRequiredLength? {
        val postCodeMask = postCodeProvider.mask
        return if (postCodeMask.isEmpty()) {
            null
        } else {
            // Every '0' in the mask stands for a single digit
            val regex = Regex("^${postCodeMask.pattern.replace("0", "\\d")}$")
            val requiredLength = postCodeMask.countZeros()
            MaskRegexAndRequiredLength(regex, requiredLength)
        }
    }

    fun validate(postCode: PostCode): ValidationResult {
        val maskRegex = createMaskRegex()

        return when {
            maskRegex == null -> ValidationResult.Valid
            // Any mismatch, whether of length or of the separator characters, falls through to
            // IncorrectLength.
            maskRegex.regex.matches(postCode.code) -> ValidationResult.Valid
            else -> PostCodeValidationResult.IncorrectLength(maskRegex.requiredLength)
        }
    }

    private data class MaskRegexAndRequiredLength(val regex: Regex, val requiredLength: Int)
}
