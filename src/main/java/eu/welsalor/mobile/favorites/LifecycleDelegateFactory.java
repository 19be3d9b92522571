package eu.welsalor.mobile.favorites;

import dagger.internal.d;
import dagger.internal.e;

import eu.welsalor.mobile.domain.data.authentication.SessionStore;
import eu.welsalor.mobile.domain.usecase.favorites.UpdateFavoritesBasedOnLoginState;
import eu.welsalor.mobile.utils.android.activity.lifecycledelegate.ActivityLifecycleListener;

import kotlinx.coroutines.j0;

/**
 * Static entry point that hands the three dependencies to FavoritesLifecycleFactory.INSTANCE and
 * returns the created listener after passing it through d.d.
 */
public final class LifecycleDelegateFactory implements e<ActivityLifecycleListener> {

    public static ActivityLifecycleListener create(
        final SessionStore sessionStore, final UpdateFavoritesBasedOnLoginState updateFavoritesBasedOnLoginState, final j0 appScope
    ) {
        return d.d(FavoritesLifecycleFactory.INSTANCE.createLifecycleDelegate(sessionStore, updateFavoritesBasedOnLoginState, appScope));
    }
}
