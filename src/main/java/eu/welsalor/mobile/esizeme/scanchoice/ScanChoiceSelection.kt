/*
 * The two states of a scan pick: nothing chosen yet, or one chosen scan id.
 */
package eu.welsalor.mobile.esizeme.scanchoice

import eu.welsalor.mobile.domain.model.esizeme.ScanId

sealed class ScanChoiceSelection {
    object Unselected : ScanChoiceSelection()
    data class Selected(val scanId: ScanId) : ScanChoiceSelection()
}
