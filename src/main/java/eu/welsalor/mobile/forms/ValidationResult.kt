/*
 * Base of all validator outcomes, with Valid as the single success value.
 */
package eu.welsalor.mobile.forms

open class ValidationResult {
    /**
     * Validators detect success by comparing against this object.
     */
    object Valid : ValidationResult()
}
