package eu.welsalor.mobile.forms.email

import eu.welsalor.mobile.forms.ValidationResult

class EmailValidator {
    private val emailRegex = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z0-9-]+".toRegex()

    /**
     * Valid for an address of the form local@domain.tld; anything else, an empty text included,
     * is EmailIncorrect.
     */
    fun validate(email: String): ValidationResult =
        if (email.matches(emailRegex)) ValidationResult.Valid else EmailError.EmailIncorrect
}
