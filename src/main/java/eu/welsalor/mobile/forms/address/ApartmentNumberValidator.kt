package eu.welsalor.mobile.forms.address

import eu.welsalor.mobile.forms.ValidationResult

class ApartmentNumberValidator {
    fun validate(value: String?): ValidationResult = when {
        // An empty string also passes, since it holds no disallowed characters.
        value == null -> ValidationResult.Valid // Apartment Number is an optional field
        AddressCharacterValidator.hasInvalidCharacters(value) -> AddressValidationResult.IncorrectCharacters
        else -> ValidationResult.Valid
    }
}
