package eu.welsalor.mobile.data.club.di;

import eu.welsalor.mobile.api.mdm.club.ClubApi;

import retrofit2.x;

public final class MdmClubApiFactory implements dagger.internal.e {
    /**
     * Builds ClubApi from the given retrofit through provideClubService on every call.
     */
    public static ClubApi provideMdmClubApi(x retrofit) {
        return dagger.internal.d.d(ClubServiceProvider.INSTANCE.provideClubService(retrofit));
    }
}
