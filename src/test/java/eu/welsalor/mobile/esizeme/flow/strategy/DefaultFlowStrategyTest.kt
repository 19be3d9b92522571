/*
 * Walks the default flow strategy's state machine. DefaultFlowStrategy is used as an object, with
 * nextState mapping a state and an event to the next state. The assertions compare states by
 * value, so a fresh PhoneConfirmation() or Exit() must equal the one the strategy returns.
 */
package eu.welsalor.mobile.esizeme.flow.strategy

import eu.welsalor.mobile.esizeme.findscanstore.FindStoresEvent
import eu.welsalor.mobile.esizeme.flow.model.FlowState
import eu.welsalor.mobile.esizeme.initial.InitialResult
import eu.welsalor.mobile.esizeme.phoneConfirmation.PhoneConfirmationState
import eu.welsalor.mobile.esizeme.scanlist.ScanListEvent
import eu.welsalor.mobile.esizeme.smsverification.PhoneNumberVerified
import eu.welsalor.mobile.esizeme.smsverification.PhoneNumberWithPrefix
import eu.welsalor.mobile.esizeme.welcome.WelcomeEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultFlowStrategyTest {

    private val strategy = DefaultFlowStrategy
    /**
     * The number whose prefix and digits the SMS verification state must carry.
     */
    private val number = PhoneNumberWithPrefix(prefix = "+48", number = "600700800")

    @Test
    fun addingAScanGoesFromWelcomeThroughPhoneAndSmsPinToTheScanList() {
        var state = strategy.initialState()
        assertEquals(FlowState.InitialScreen(), state)

        // Not logged in: the initial screen reports Success and Welcome follows.
        state = strategy.nextState(state, InitialResult.Success)
        assertEquals(FlowState.Welcome, state)

        state = strategy.nextState(state, WelcomeEvent.StartScan)
        assertEquals(FlowState.PhoneConfirmation(), state)

        // The number given on the phone screen is carried into SmsVerification unchanged.
        state = strategy.nextState(state, PhoneConfirmationState.NumberProvided(number))
        assertEquals(FlowState.SmsVerification(number), state)

        // A verified number with no default scan ends the adding in Finished.
        state = strategy.nextState(state, PhoneNumberVerified(defaultScanId = null, pin = "1234"))
        assertEquals(FlowState.Finished, state)

        // From the scan list another scan can be added, or the flow left.
        assertEquals(FlowState.PhoneConfirmation(), strategy.nextState(state, ScanListEvent.AddScan))
        assertEquals(FlowState.Exit(), strategy.nextState(state, ScanListEvent.Back))
    }

    @Test
    fun skippingOnWelcomeOpensTheScanStoresAndDismissReturnsToWelcome() {
        // Skip opens ScanStore, Dismiss there goes back to Welcome, and Closed on Welcome gives
        // Exit().
        val stores = strategy.nextState(FlowState.Welcome, WelcomeEvent.Skip)
        assertEquals(FlowState.ScanStore, stores)
        assertEquals(FlowState.Welcome, strategy.nextState(stores, FindStoresEvent.Dismiss))
        assertEquals(FlowState.Exit(), strategy.nextState(FlowState.Welcome, WelcomeEvent.Closed))
    }
}
