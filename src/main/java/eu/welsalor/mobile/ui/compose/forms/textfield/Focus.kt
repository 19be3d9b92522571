/*
 * Stages a field passes through in order; errors show only when Dirty.
 */
package eu.welsalor.mobile.ui.compose.forms.textfield

enum class Focus {
    Initial, FirstEntry, Dirty
}
