/*
 * Flow result published on back navigation, carrying the number being verified.
 */
package eu.welsalor.mobile.esizeme.smsverification

import eu.welsalor.mobile.esizeme.flow.model.FlowResult

data class BackEvent(
    val numberWithPrefix: PhoneNumberWithPrefix
) : FlowResult
