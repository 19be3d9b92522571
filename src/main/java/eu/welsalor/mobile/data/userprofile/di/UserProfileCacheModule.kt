/*
 * Supplies a new, empty ObservableCache for the user's login state on each call.
 */
package eu.welsalor.mobile.data.userprofile.di

import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import eu.welsalor.mobile.libraries.cache.ObservableCache

object UserProfileCacheModule {
    fun provideUserProfileCache(): ObservableCache<UserLoginState> = ObservableCache()
}
