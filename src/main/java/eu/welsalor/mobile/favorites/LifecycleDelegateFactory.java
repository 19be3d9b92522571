package eu.welsalor.mobile.favorites;

import dagger.internal.Preconditions;

import eu.welsalor.mobile.domain.data.authentication.SessionStore;
import eu.welsalor.mobile.domain.usecase.favorites.UpdateFavoritesBasedOnLoginState;
import eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleListener;

import kotlinx.coroutines.CoroutineScope;

/**
 * Static entry point that hands the three dependencies to FavoritesLifecycleFactory.INSTANCE and
 * returns the created listener after passing it through Preconditions.checkNotNullFromProvides.
 */
public final class LifecycleDelegateFactory {

    public static ActivityLifecycleListener create(
        final SessionStore sessionStore, final UpdateFavoritesBasedOnLoginState updateFavoritesBasedOnLoginState, final CoroutineScope appScope
    ) {
        return Preconditions.checkNotNullFromProvides(FavoritesLifecycleFactory.INSTANCE.createLifecycleDelegate(sessionStore, updateFavoritesBasedOnLoginState, appScope));
    }
}
