/*
 * Builds the activity lifecycle listener that keeps favorites in step with the login state. It
 * returns a FavoritesLoginListener typed only as ActivityLifecycleListener, so callers depend on
 * that interface. The session store, use case and coroutine scope pass through unchanged.
 */
package eu.welsalor.mobile.favorites

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.usecase.favorites.UpdateFavoritesBasedOnLoginState
import eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleListener
import kotlinx.coroutines.CoroutineScope

object FavoritesLifecycleFactory {
    fun createLifecycleDelegate(
        loginStore: SessionStore,
        updateFavoritesBasedOnLoginState: UpdateFavoritesBasedOnLoginState,
        coroutineScope: CoroutineScope,
    ): ActivityLifecycleListener = FavoritesLoginListener(
        updateFavoritesBasedOnLoginState = updateFavoritesBasedOnLoginState,
        coroutineScope = coroutineScope,
        loginStore = loginStore,
    )
}
