/*
 * Checks that PasswordValidator reports empty fields before a mismatch, and PasswordsCorrect only
 * for two equal non-empty passwords.
 */
package eu.welsalor.mobile.forms.passwords

import org.junit.Assert.assertEquals
import org.junit.Test

class PasswordValidatorTest {

    private val validator = PasswordValidator()

    @Test
    fun emptyBeatsMismatch() {
        assertEquals(PasswordError.PasswordsEmpty, validator.validate("", ""))
        // An empty repeated password gives PasswordsEmpty, not a mismatch, even though the two
        // fields differ.
        assertEquals(PasswordError.PasswordsEmpty, validator.validate("secret", ""))
        assertEquals(PasswordError.PasswordsDoNotMatch, validator.validate("secret", "other"))
        assertEquals(PasswordError.PasswordsCorrect, validator.validate("secret", "secret"))
    }
}
