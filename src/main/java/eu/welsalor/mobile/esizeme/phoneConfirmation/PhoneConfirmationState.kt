/*
 * Possible outcomes of the phone confirmation step, passed on as a FlowResult: idle, a provided
 * number with its prefix, or using cached data.
 */
package eu.welsalor.mobile.esizeme.phoneConfirmation

import eu.welsalor.mobile.esizeme.flow.model.FlowResult
import eu.welsalor.mobile.esizeme.smsverification.PhoneNumberWithPrefix

sealed class PhoneConfirmationState : FlowResult {
    object Idle : PhoneConfirmationState()
    data class NumberProvided(val numberWithPrefix: PhoneNumberWithPrefix) : PhoneConfirmationState()
    object UseCachedData : PhoneConfirmationState()
}
