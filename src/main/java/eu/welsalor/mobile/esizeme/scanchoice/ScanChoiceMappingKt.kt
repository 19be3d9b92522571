/*
 * Turns a scan into a list choice item, copying its name and id and adding the chosen flag.
 */
package eu.welsalor.mobile.esizeme.scanchoice

import eu.welsalor.mobile.domain.model.esizeme.EsizeMeScan

fun EsizeMeScan.toChoiceItem(isChosen: Boolean): ScanChoiceItem =
    ScanChoiceItem(
        name = this.name,
        scanId = this.scanId,
        isChosen = isChosen
    )
