/*
 * Builds the OkHttpClient that carries the Ixlera search interceptor. get() resolves four
 * providers: a base client, the IxleraSearchInterceptor, and the application and network
 * interceptor sets. It passes them to provideAuthOkHttpClient, which calls
 * IxleraNetworkModule.provideIxleraOkHttpClient and rejects a null result. The static method can
 * also be called with ready values, bypassing the providers, and nothing is stored between calls.
 */
package eu.welsalor.mobile.data.ixlera.common.api.di;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.welsalor.mobile.backend.logginginterceptors.ApplicationInterceptor;
import eu.welsalor.mobile.backend.logginginterceptors.NetworkInterceptor;
import eu.welsalor.mobile.data.ixlera.common.api.network.interceptor.IxleraSearchInterceptor;

import okhttp3.OkHttpClient;

public final class IxleraAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Source of the client passed as baseClient. It is read anew on every get(), so whether one base
   * client is shared depends on how this provider is bound.
   */
  private final Provider<OkHttpClient> baseClientProvider;
  private final Provider<IxleraSearchInterceptor> searchInterceptorProvider;
  private final Provider<Set<ApplicationInterceptor>> applicationInterceptorsProvider;
  private final Provider<Set<NetworkInterceptor>> networkInterceptorsProvider;

  public IxleraAuthOkHttpClientFactory(Provider<OkHttpClient> baseClientProvider, Provider<IxleraSearchInterceptor> searchInterceptorProvider, Provider<Set<ApplicationInterceptor>> applicationInterceptorsProvider, Provider<Set<NetworkInterceptor>> networkInterceptorsProvider) {
    this.baseClientProvider = baseClientProvider;
    this.searchInterceptorProvider = searchInterceptorProvider;
    this.applicationInterceptorsProvider = applicationInterceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates the four provider calls left to right, base client first, before the module
    // is called. An exception from any of them ends get() before a client is built.
    return provideAuthOkHttpClient(baseClientProvider.get(), searchInterceptorProvider.get(), applicationInterceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  /**
   * Like IxleraOkHttpClientFactory, but also takes IxleraSearchInterceptor. Both sets are
   * forwarded unchanged and may be empty, and a null client throws NullPointerException.
   */
  public static OkHttpClient provideAuthOkHttpClient(OkHttpClient baseClient, IxleraSearchInterceptor searchInterceptor,
      Set<ApplicationInterceptor> applicationInterceptors, Set<NetworkInterceptor> networkInterceptors) {
    return Preconditions.checkNotNullFromProvides(IxleraNetworkModule.INSTANCE.provideIxleraOkHttpClient(baseClient, searchInterceptor, applicationInterceptors, networkInterceptors));
  }
}
