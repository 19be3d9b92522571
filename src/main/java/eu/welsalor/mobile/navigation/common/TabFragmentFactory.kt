/*
 * Builds the root fragment for a bottom tab. The when has no else branch, so the compiler requires
 * a branch for every MainTab value, and a new tab cannot compile until it gets one. Each tab's own
 * factory method creates the fragment.
 */
package eu.welsalor.mobile.navigation.common

import androidx.fragment.app.Fragment
import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.cart.CartFragment
import eu.welsalor.mobile.features.categories.CategoriesFragment
import eu.welsalor.mobile.features.clubandprofile.ClubAndProfileFragment
import eu.welsalor.mobile.features.favorites.tab.FavoritesTabFragment
import eu.welsalor.mobile.features.home.HomeFragment

class TabFragmentFactory {

    fun createTabFragment(tab: MainTab): Fragment {
        return when (tab) {
            MainTab.Home -> HomeFragment.createFragment()
            MainTab.Categories -> CategoriesFragment.createInstance()
            MainTab.Favorites -> FavoritesTabFragment.newInstance()
            MainTab.Cart -> CartFragment.newInstance()
            MainTab.Profile -> ClubAndProfileFragment.create()
        }
    }
}
