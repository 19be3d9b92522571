/*
 * Builds the settings list as a flow that is rebuilt whenever availability, sign-in state, the
 * contact-hiding setting or the legal consents status changes. asFlow combines the four sources
 * and passes their latest values to mapSettingsItems, which picks sections and actions from them.
 * The consents status first passes through a small wrapper flow that turns it into a boolean.
 */
package eu.welsalor.mobile.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.config.api.MarketStatus
import eu.welsalor.mobile.config.api.CartAvailability
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.usecase.marketconfig.ObserveIsContactInSettingsHidden
import eu.welsalor.mobile.features.settings.SettingsItem.SettingsAction
import eu.welsalor.mobile.features.settings.SettingsItem.SettingsSection

import javax.inject.Inject

internal class SettingsItemsProvider @Inject constructor(
    private val config: CartFeatureSet,
    private val loginStore: SessionStore,
    private val observeIsContactInSettingsHidden: ObserveIsContactInSettingsHidden,
) {

    /**
     * combine emits nothing until each of the four flows has emitted once, then emits a new list
     * whenever any of them changes.
     */
    fun asFlow(): Flow<List<SettingsItem>> = combine(
        config.observeAvailability(),
        loginStore.observeLoggedIn(),
        observeIsContactInSettingsHidden(),
        ContactEnabledFlow(config.observeLegalConsentsStatus()),
        ::mapSettingsItems,
    )

    /**
     * Rows come out in a fixed order: Personalization, Help, RateAndShare, Terms and, when signed
     * in, Logout; a null contact-hiding value counts as not hidden.
     */
    private fun mapSettingsItems(
        termsFeatureSet: CartAvailability,
        isLoggedIn: Boolean,
        isContactInSettingsHidden: Boolean?,
        isContactVisible: Boolean,
    ) = listOfNotNull(
        SettingsItem.SettingsSection.Personalization(isLoggedIn),
        // With contact hidden, only the single Help action is shown instead of the whole section
        if (isContactInSettingsHidden == true) SettingsAction.Help else SettingsSection.Help,
        SettingsItem.SettingsSection.RateAndShare(isLoggedIn),
        SettingsItem.SettingsSection.Terms(
            termsFeatureSet.isAvailable(),
            isContactVisible,
        ),
        SettingsAction.Logout.takeIf { isLoggedIn },
    )

    /**
     * Emits true for each MarketStatus equal to Enabled and false for any other status; each
     * collect starts a new collection of the wrapped flow, and the result decides whether Terms
     * shows PrivacyPolicySettings.
     */
    private class ContactEnabledFlow(
        private val marketConfigFlow: Flow<MarketStatus>,
    ) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            marketConfigFlow.collect(ContactEnabledFlowCollector(collector))
        }
    }

    private class ContactEnabledFlowCollector(
        private val collector: FlowCollector<Boolean>
    ) : FlowCollector<MarketStatus> {

        /**
         * Forwards every upstream value, so repeated statuses produce repeated booleans.
         */
        override suspend fun emit(value: MarketStatus) {
            collector.emit(value == MarketStatus.Enabled)
        }
    }
}
