/*
 * Builds the ClubApi client from the given Retrofit instance via Retrofit's interface proxy.
 */
package eu.welsalor.mobile.data.club.di

import eu.welsalor.mobile.api.mdm.club.ClubApi
import retrofit2.Retrofit

object ClubServiceProvider {
    fun provideClubService(retrofit: Retrofit): ClubApi = retrofit.create(ClubApi::class.java)
}
