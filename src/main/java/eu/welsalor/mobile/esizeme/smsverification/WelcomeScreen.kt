/*
 * Flow result for a successful link when no scans exist, carrying the entered code.
 */
package eu.welsalor.mobile.esizeme.smsverification

import eu.welsalor.mobile.esizeme.flow.model.FlowResult

data class WelcomeScreen(
    val pin: String
) : FlowResult
