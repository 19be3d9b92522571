/*
 * Row model holding a display name, its ScanId and its chosen flag.
 */
package eu.welsalor.mobile.esizeme.scanchoice

import eu.welsalor.mobile.domain.model.esizeme.ScanId

data class ScanChoiceItem(val name: String, val scanId: ScanId, val isChosen: Boolean)
