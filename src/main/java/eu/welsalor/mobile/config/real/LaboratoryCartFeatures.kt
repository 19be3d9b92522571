/*
 * Backs CartConfig with Laboratory feature flags. The two Flow switches observe a flag class and
 * map each emitted option to whether it equals Enabled. The other switches call laboratory.b() and
 * c on every access, so this class keeps no value between reads. isOneClickToPay combines two
 * flags that share a simple name, one from the test package and one from the market package.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.CartConfig
import eu.welsalor.mobile.featureflags.abtest.PurchaseOnlyWithLogin
import eu.welsalor.mobile.featureflags.market.CartCounterRefresh
import eu.welsalor.mobile.featureflags.market.GuestUserPurchase
import eu.welsalor.mobile.featureflags.market.LoggingFromCart
import eu.welsalor.mobile.featureflags.market.OMS
import eu.welsalor.mobile.featureflags.test.CartTutorial
import eu.welsalor.mobile.featureflags.test.CccExpress
import eu.welsalor.mobile.featureflags.test.ForFreeProducts
import eu.welsalor.mobile.featureflags.test.GooglePayPayments
import eu.welsalor.mobile.featureflags.test.OneClickToPay
import eu.welsalor.mobile.featureflags.test.PickupAtStore
import io.mehow.laboratory.Laboratory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LaboratoryCartFeatures(
    private val laboratory: Laboratory,
) : CartConfig {

    override fun observeCartOnboardingEnabled(): Flow<Boolean> =
        laboratory.observe(CartTutorial::class.java).map {
            // Any option other than Enabled maps to false, including options added to the flag
            // later.
            it == CartTutorial.Enabled
        }

    override fun isCccExpressEnabled(): Boolean = laboratory.b().c(CccExpress.Enabled)

    override val isPurchaseOnlyWithLogin: Boolean
        get() = laboratory.b().c(PurchaseOnlyWithLogin.A)

    override fun isLoggingFromCart(): Boolean = laboratory.b().c(LoggingFromCart.Enabled)

    override fun isGuestUserPurchase(): Boolean = laboratory.b().c(GuestUserPurchase.Enabled)

    override fun isGooglePayEnabled(): Boolean = laboratory.b().c(GooglePayPayments.Enabled)

    // Needs both the test flag and the market flag to be enabled.
    override val isOneClickToPay: Boolean
        get() = laboratory.b().let {
            // laboratory.b() is called once and both checks use that result. The market
            // OneClickToPay is written fully qualified because the imported test flag has the same
            // name. Because && short-circuits, the market check is skipped when the test check is
            // false.
            it.c(OneClickToPay.Enabled) && it.c(eu.welsalor.mobile.featureflags.market.OneClickToPay.Enabled)
        }

    override fun isCartCounterRefresh(): Boolean = laboratory.b().c(CartCounterRefresh.Enabled)

    override fun isOmsEnabled(): Boolean = laboratory.b().c(OMS.Enabled)

    override fun observeForFreeProductsEnabled(): Flow<Boolean> =
        laboratory.observe(ForFreeProducts::class.java).map {
            // Each ForFreeProducts option emitted becomes a Boolean that is true only for Enabled.
            it == ForFreeProducts.Enabled
        }

    override val isPickupAtStore: Boolean
        get() = laboratory.b().c(PickupAtStore.Enabled)
}
