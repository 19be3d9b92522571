/*
 * Supplies the ObservableCache of UserLoginState with no inputs. get() and provideUserProfileCache
 * both call UserProfileCacheModule.provideUserProfileCache and throw NullPointerException on null.
 * Each get() calls the module again.
 */
package eu.welsalor.mobile.data.userprofile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.welsalor.mobile.domain.model.userprofile.UserLoginState;
import eu.welsalor.mobile.libraries.cache.ObservableCache;

public final class UserProfileCacheFactory implements Factory<ObservableCache<UserLoginState>> {
  @Override
  public ObservableCache<UserLoginState> get() {
    return provideUserProfileCache();
  }

  public static ObservableCache<UserLoginState> provideUserProfileCache() {
    return Preconditions.checkNotNullFromProvides(UserProfileCacheModule.INSTANCE.provideUserProfileCache());
  }
}
