/*
 * Adapts tab reselection into the categories reset-tree source: each time the observable's flow
 * reports a reselection of the Categories tab, this flow emits Unit to whoever resets the tree.
 */
package eu.welsalor.mobile.navigation.botomtabs

import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.bottomtabs.MainTabReselectedObservable
import eu.welsalor.mobile.features.categories.CategoriesResetTreeSource
import kotlinx.coroutines.flow.Flow

internal class CategoriesTabReselectedSource(
    private val mainTabReselectedObservable: MainTabReselectedObservable,
) : CategoriesResetTreeSource {
    override fun observeResetTree(): Flow<Unit> {
        return mainTabReselectedObservable.asFlow(MainTab.Categories)
    }
}
