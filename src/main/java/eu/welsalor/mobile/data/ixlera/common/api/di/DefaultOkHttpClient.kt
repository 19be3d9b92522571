package eu.welsalor.mobile.data.ixlera.common.api.di

import javax.inject.Qualifier

/**
 * Marks the plain OkHttp client the Ixlera clients are derived from.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultOkHttpClient
