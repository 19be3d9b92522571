/*
 * Builds the postcode API client by letting the given Retrofit instance generate an implementation
 * of PostcodeApi.
 */
package eu.welsalor.mobile.data.postcode.di

import eu.welsalor.mobile.api.enp.postcode.PostcodeApi
import retrofit2.Retrofit

internal interface PostCodeServiceModule {

    public companion object {
        public fun createPostCodeService(retrofit: Retrofit): PostcodeApi {
            return retrofit.create(PostcodeApi::class.java)
        }
    }
}
