/*
 * Starts the favorites update for login changes whenever an activity callback arrives. It hands
 * the use case the shared coroutine scope and the session store's logged-in flow, and the use case
 * decides what that flow drives.
 */
package eu.welsalor.mobile.favorites

import android.app.Activity
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.usecase.favorites.UpdateFavoritesBasedOnLoginState
import eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleListener
import kotlinx.coroutines.CoroutineScope

class FavoritesLoginListener(
    private val updateFavoritesBasedOnLoginState: UpdateFavoritesBasedOnLoginState,
    private val coroutineScope: CoroutineScope,
    private val loginStore: SessionStore,
) : ActivityLifecycleListener {

    /**
     * The activity itself is unused, and no state is kept between calls, so every call invokes the
     * use case again with a new observeLoggedIn() result.
     */
    override fun onActivity(activity: Activity) {
        updateFavoritesBasedOnLoginState.updateFavoritesOnLoginChange(
            scope = coroutineScope,
            isUserLoggedInFlow = loginStore.observeLoggedIn(),
        )
    }
}
