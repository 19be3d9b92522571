/*
 * Shows the market splash screen for the given markets, with an optional shared-element
 * transition.
 */
package eu.welsalor.mobile.usecase.navigation

import androidx.fragment.app.FragmentActivity
import eu.welsalor.mobile.domain.model.marketconfig.MarketsWithCurrent
import eu.welsalor.mobile.features.marketconfig.MarketSplashFragment

class MarketSplashNavigator(private val activity: FragmentActivity) {

    fun openMarketSplash(markets: MarketsWithCurrent, sharedElement: SharedElement?) {
        // Passing false leaves this replacement off the back stack, so Back cannot return to the
        // replaced screen.
        activity.openFragment(
            MarketSplashFragment.className,
            MarketSplashFragment.newInstance(markets),
            false,
            sharedElement
        )
    }
}
