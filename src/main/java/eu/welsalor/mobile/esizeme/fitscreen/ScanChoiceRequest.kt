/*
 * Asks the view to open scan choice with this scan preselected; the id may be null.
 */
package eu.welsalor.mobile.esizeme.fitscreen

import eu.welsalor.mobile.domain.model.esizeme.ScanId

data class ScanChoiceRequest(val scanId: ScanId?)
