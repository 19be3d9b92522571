/*
 * Supplies the Retrofit built with authentication parameters. get() reads a Retrofit.Builder and
 * IxleraAuthParams eagerly and the OkHttpClient lazily. provideIxleraAuthRetrofit then passes all
 * three to IxleraNetworkModule.provideRetrofit and rejects a null result.
 */
package eu.welsalor.mobile.data.ixlera.common.api.di;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import eu.welsalor.mobile.data.ixlera.common.api.network.IxleraAuthParams;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class IxleraAuthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Retrofit.Builder> builderProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<IxleraAuthParams> authParamsProvider;

  public IxleraAuthRetrofitFactory(Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<IxleraAuthParams> authParamsProvider) {
    this.builderProvider = builderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authParamsProvider = authParamsProvider;
  }

  @Override
  public Retrofit get() {
    // DoubleCheck.lazy wraps the client provider, so okHttpClientProvider.get() runs only when the
    // module first asks the Lazy for the client, and later requests return that same instance. A
    // new Lazy is made on each get(), so memoization lasts only for that one Retrofit.
    return provideIxleraAuthRetrofit(builderProvider.get(), DoubleCheck.lazy(okHttpClientProvider), authParamsProvider.get());
  }

  /**
   * Takes the same inputs as IxleraRetrofitFactory but calls provideRetrofit instead of
   * provideIxleraRetrofit; the client stays lazy until requested.
   */
  public static Retrofit provideIxleraAuthRetrofit(Retrofit.Builder builder, Lazy<OkHttpClient> okHttpClient,
      IxleraAuthParams authParams) {
    return Preconditions.checkNotNullFromProvides(IxleraNetworkModule.INSTANCE.provideRetrofit(builder, okHttpClient, authParams));
  }
}
