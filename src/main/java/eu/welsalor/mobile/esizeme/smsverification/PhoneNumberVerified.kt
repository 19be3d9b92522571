/*
 * Flow result for a verified number with scans: the selected scan id and the entered code.
 */
package eu.welsalor.mobile.esizeme.smsverification

import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.esizeme.flow.model.FlowResult

data class PhoneNumberVerified(
    val defaultScanId: ScanId?,
    val pin: String
) : FlowResult
