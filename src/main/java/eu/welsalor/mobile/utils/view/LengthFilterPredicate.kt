/*
 * Matches length filters so that setMaxLength can remove earlier limits.
 */
package eu.welsalor.mobile.utils.view

import android.text.InputFilter

internal object LengthFilterPredicate : (InputFilter) -> Boolean {
    override fun invoke(filter: InputFilter): Boolean = filter is InputFilter.LengthFilter
}
