/*
 * Holds valid and touched flags; isComplete is false only when valid is true and touched false.
 */
package eu.welsalor.mobile.ui.view.common.userdetails

internal class ValidationFlags {
    private var valid = false
    private var touched = false

    fun isComplete(): Boolean = (valid && touched) || !valid

    val isValid: Boolean get() = valid

    fun setTouched(value: Boolean) { touched = value }

    fun setValid(value: Boolean) { valid = value }
}
