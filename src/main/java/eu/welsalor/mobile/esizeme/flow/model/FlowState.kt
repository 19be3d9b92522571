/*
 * Lists every step the flow can be in, and strategies map a state plus a result to the next one.
 * Exit ends the flow and may carry the chosen scan id, while FitScreen remembers whether it was
 * opened for scan selection.
 */
package eu.welsalor.mobile.esizeme.flow.model

import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.esizeme.smsverification.PhoneNumberWithPrefix

sealed class FlowState {
  data class InitialScreen(val isCachedDataSufficient: Boolean = false) : FlowState()
  object Welcome : FlowState()
  data class PhoneConfirmation(val numberWithPrefix: PhoneNumberWithPrefix? = null) : FlowState()
  data class SmsVerification(val numberWithPrefix: PhoneNumberWithPrefix) : FlowState()
  object Finished : FlowState()
  data class FitScreen(val isForScanSelection: Boolean = false) : FlowState()
  object ScanStore : FlowState()
  data class Exit(val selectedScanId: ScanId? = null) : FlowState()
}
