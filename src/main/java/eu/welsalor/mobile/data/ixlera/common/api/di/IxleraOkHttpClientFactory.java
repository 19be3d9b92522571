/*
 * Builds the Ixlera OkHttpClient that has no search interceptor. get() resolves the base client
 * and the application and network interceptor sets. provideOkHttpClient then hands all three to
 * IxleraNetworkModule.provideOkHttpClient and turns a null result into NullPointerException. Each
 * get() repeats this with fresh provider calls, and nothing is stored here.
 */
package eu.welsalor.mobile.data.ixlera.common.api.di;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;

import okhttp3.OkHttpClient;

public final class IxleraOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<OkHttpClient> baseClientProvider;
  private final Provider<Set<ApplicationInterceptor>> applicationInterceptorsProvider;
  private final Provider<Set<NetworkInterceptor>> networkInterceptorsProvider;

  public IxleraOkHttpClientFactory(Provider<OkHttpClient> baseClientProvider, Provider<Set<ApplicationInterceptor>> applicationInterceptorsProvider, Provider<Set<NetworkInterceptor>> networkInterceptorsProvider) {
    this.baseClientProvider = baseClientProvider;
    this.applicationInterceptorsProvider = applicationInterceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the base client is obtained before either
    // interceptor set. An exception from any provider stops get() before the module is called.
    return provideOkHttpClient(baseClientProvider.get(), applicationInterceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  /**
   * Passes baseClient and both interceptor sets to the module, but no IxleraSearchInterceptor,
   * unlike IxleraAuthOkHttpClientFactory. Either set may be empty and is forwarded as is.
   */
  public static OkHttpClient provideOkHttpClient(OkHttpClient baseClient, Set<ApplicationInterceptor> applicationInterceptors,
      Set<NetworkInterceptor> networkInterceptors) {
    return Preconditions.checkNotNullFromProvides(IxleraNetworkModule.INSTANCE.provideOkHttpClient(baseClient, applicationInterceptors, networkInterceptors));
  }
}
