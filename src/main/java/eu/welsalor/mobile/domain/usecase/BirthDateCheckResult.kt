/*
 * Adds two outcomes to ValidationResult for birth date checks.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.forms.ValidationResult

sealed class BirthDateCheckResult : ValidationResult() {
    /**
     * Both cases are singleton objects, so callers compare by identity.
     */
    object Adult : BirthDateCheckResult()
    object Minor : BirthDateCheckResult()
}
