/*
 * Mirrors the market configuration into the Laboratory feature-flag store for as long as the
 * application runs. onCreate subscribes to the store's config flow in the application scope. Each
 * emitted MarketConfig is turned into one option per flag, and those options are written in a
 * single setOptions call. The config's booleans are the only input, and the listener keeps no
 * state of its own. The flags therefore match whichever config was applied last.
 */
package eu.welsalor.mobile.featureflags

import android.app.Application
import eu.welsalor.mobile.applicationScope
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.featureflags.market.CartCounterRefresh
import eu.welsalor.mobile.featureflags.market.ClubMarket
import eu.welsalor.mobile.featureflags.market.ClubV2
import eu.welsalor.mobile.featureflags.market.EsizeMeMarket
import eu.welsalor.mobile.featureflags.market.FavoritesFeature
import eu.welsalor.mobile.featureflags.market.Giftcard
import eu.welsalor.mobile.featureflags.market.GuestUserPurchase
import eu.welsalor.mobile.featureflags.market.LegalScreen
import eu.welsalor.mobile.featureflags.market.LoggingFromCart
import eu.welsalor.mobile.featureflags.market.NewRegistration
import eu.welsalor.mobile.featureflags.market.OMS
import eu.welsalor.mobile.featureflags.market.OneClickToPay
import eu.welsalor.mobile.featureflags.market.PostcodeValidation
import eu.welsalor.mobile.featureflags.market.ProductName
import eu.welsalor.mobile.featureflags.market.IxleraRecommendations
import eu.welsalor.mobile.featureflags.market.TryOn
import eu.welsalor.mobile.featureflags.market.VisualSearch
import eu.welsalor.mobile.utils.android.application.lifecycledelegate.ApplicationLifecycleListener
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Needs the Laboratory that feature reads go through and the MarketConfigStore whose configFlow
 * supplies configs; neither is touched until onCreate runs.
 */
class MarketFeaturesAppLifecycleListener(
    private val laboratory: Laboratory,
    private val marketConfigStore: MarketConfigStore,
) : ApplicationLifecycleListener {

    /**
     * Every call passes all seventeen flags together. Each one falls back to Disabled when its
     * config boolean is false. ProductName is the exception: it uses Short when
     * useShortProductName is true, else Default.
     */
    private suspend fun applyFeatureFlags(marketConfig: MarketConfig) {
        // takeIf returns the chosen option when its predicate is true and null otherwise, so the
        // elvis operator supplies the fallback. For example, isClubEnabled = false gives null,
        // then ClubMarket.Disabled. Because every flag is written on every config, a config that
        // turns a feature off replaces an earlier Enabled value rather than leaving it in place.
        // The Boolean that setOptions returns is ignored.
        laboratory.setOptions(
            VisualSearch.Enabled.takeIf { marketConfig.isVisualSearchEnabled } ?: VisualSearch.Disabled,
            ClubMarket.Enabled.takeIf { marketConfig.isClubEnabled } ?: ClubMarket.Disabled,
            ClubV2.Enabled.takeIf { marketConfig.isClubV2Enabled } ?: ClubV2.Disabled,
            EsizeMeMarket.Enabled.takeIf { marketConfig.isEsizeMeEnabled } ?: EsizeMeMarket.Disabled,
            OMS.Enabled.takeIf { marketConfig.isOmsEnabled } ?: OMS.Disabled,
            PostcodeValidation.Enabled.takeIf { marketConfig.isPostcodeValidationEnabled } ?: PostcodeValidation.Disabled,
            LoggingFromCart.Enabled.takeIf { marketConfig.isLoggingFromCartEnabled } ?: LoggingFromCart.Disabled,
            TryOn.Enabled.takeIf { marketConfig.isTryOnEnabled } ?: TryOn.Disabled,
            LegalScreen.Enabled.takeIf { marketConfig.isLegalScreenEnabled } ?: LegalScreen.Disabled,
            OneClickToPay.Enabled.takeIf { marketConfig.isOneClickToPayEnabled } ?: OneClickToPay.Disabled,
            IxleraRecommendations.Enabled.takeIf { marketConfig.isIxleraRecommendationsEnabled } ?: IxleraRecommendations.Disabled,
            FavoritesFeature.Enabled.takeIf { marketConfig.areFavoritesEnabled } ?: FavoritesFeature.Disabled,
            CartCounterRefresh.Enabled.takeIf { marketConfig.isCartCounterRefreshOnAppStartEnabled } ?: CartCounterRefresh.Disabled,
            GuestUserPurchase.Enabled.takeIf { marketConfig.isGuestUserPurchaseEnabled } ?: GuestUserPurchase.Disabled,
            ProductName.Short.takeIf { marketConfig.useShortProductName } ?: ProductName.Default,
            NewRegistration.Enabled.takeIf { marketConfig.isNewRegistrationEnabled } ?: NewRegistration.Disabled,
            Giftcard.Enabled.takeIf { marketConfig.isGiftcardEnabled } ?: Giftcard.Disabled,
        )
    }

    /**
     * Collection runs in application.applicationScope(), so it is not tied to any activity and
     * stops only when that scope is cancelled. The Job returned by launchIn is not kept.
     */
    override fun onCreate(application: Application) {
        // onEach runs the suspending applyFeatureFlags inside the collector, so one config is
        // fully written before the next is taken. Configs are therefore applied in emission order
        // and never overlap.
        marketConfigStore.configFlow
            .onEach { applyFeatureFlags(it) }
            .launchIn(application.applicationScope())
    }
}
