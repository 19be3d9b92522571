/*
 * Checks a tax number in a fixed order and returns the first failure: empty, longer than 12
 * characters, special or lowercase characters, then one repeated character.
 */
package eu.welsalor.mobile.forms.company

import eu.welsalor.mobile.forms.ValidationResult

class TaxNumberValidator {
    fun validate(value: String): ValidationResult = when {
        // Must come before isSingleCharacterRepeated, which throws on empty input.
        value.isEmpty() -> CompanyValidationResult.Empty
        value.isLongerThan12Characters() -> CompanyValidationResult.IncorrectLength
        // Only uppercase letters and digits pass, so "ab12" and "12-34" both give
        // IncorrectCharacters.
        value.containsSpecialCharacter() || value.containsLowercaseLetter() -> CompanyValidationResult.IncorrectCharacters
        // "AAAA" gives IncorrectSameCharacterRepeating, while "AB12" is Valid.
        value.isSingleCharacterRepeated() -> CompanyValidationResult.IncorrectSameCharacterRepeating
        else -> ValidationResult.Valid
    }
}
