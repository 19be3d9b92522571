package eu.welsalor.mobile.backend.network.belnetra.internal

import javax.inject.Qualifier

/**
 * The shared default client the BelneTra clients are built from.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultOkHttpClient

/**
 * The BelneTra client and Retrofit without the auth interceptor, used to fetch tokens.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class InternalBelneTraClient

/**
 * The BelneTra Retrofit that calls through the authenticated client.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthOkHttpClient

/**
 * The BelneTra client carrying the auth interceptor.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BelneTraClient
