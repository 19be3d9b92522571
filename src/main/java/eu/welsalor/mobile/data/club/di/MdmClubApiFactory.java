/*
 * Dagger factory that turns a Retrofit from its provider into the Mdm ClubApi through
 * ClubServiceProvider.provideClubService.
 */
package eu.welsalor.mobile.data.club.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.api.mdm.club.ClubApi;

import retrofit2.Retrofit;

public final class MdmClubApiFactory implements Factory<ClubApi> {
    private final Provider<Retrofit> retrofitProvider;

    public MdmClubApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ClubApi get() {
        // A Retrofit is fetched and a new ClubApi is built on each call.
        return provideMdmClubApi(retrofitProvider.get());
    }

    public static ClubApi provideMdmClubApi(Retrofit retrofit) {
        // A null service from the provider object throws a NullPointerException.
        return Preconditions.checkNotNullFromProvides(ClubServiceProvider.INSTANCE.provideClubService(retrofit));
    }
}
